package app.insurance.renewal;

/**
 * Stateless shared instance; every get() still returns a new RenewalItem.
 */
public final class ResultSingletonFactory implements k.a.a {
    public static final ResultSingletonFactory INSTANCE = new ResultSingletonFactory();
    @Override // k.a.a
    public Object get() {
        return new RenewalItem();
    }
}
