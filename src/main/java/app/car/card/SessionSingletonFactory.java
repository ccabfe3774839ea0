package app.car.card;

/**
 * Stateless shared instance; every get() still returns a new CompareRow.
 */
public final class SessionSingletonFactory implements k.a.a {
    public static final SessionSingletonFactory INSTANCE = new SessionSingletonFactory();
    @Override // k.a.a
    public Object get() {
        return new CompareRow();
    }
}
