/*
 * Each get call returns a new CarItemViewModel; the shared INSTANCE holds no state.
 */
package app.compare.list;

public final class CoreSingletonFactory implements javax.inject.Provider {
    public static final CoreSingletonFactory INSTANCE = new CoreSingletonFactory();
    @Override // javax.inject.Provider
    public Object get() {
        return new CarItemViewModel();
    }
}
