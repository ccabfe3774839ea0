/*
 * Each get call returns a new CompareRow; the shared INSTANCE holds no state.
 */
package app.car.card;

public final class SessionSingletonFactory implements javax.inject.Provider {
    public static final SessionSingletonFactory INSTANCE = new SessionSingletonFactory();
    @Override // javax.inject.Provider
    public Object get() {
        return new CompareRow();
    }
}
