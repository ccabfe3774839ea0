// Stand-in for androidx.room:room-rxjava2's EmptyResultSetException (the only class the code uses from it).
package androidx.room;

/** Thrown when a query that must return a row returns none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
