/*
 * Each get call returns a new RenewalItem; the shared INSTANCE holds no state at all.
 */
package app.insurance.renewal;

public final class ResultSingletonFactory implements javax.inject.Provider {
    public static final ResultSingletonFactory INSTANCE = new ResultSingletonFactory();
    @Override // javax.inject.Provider
    public Object get() {
        return new RenewalItem();
    }
}
