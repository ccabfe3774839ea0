package app.compare.list;

/**
 * Stateless shared instance; every get() still returns a new CarItemViewModel.
 */
public final class CoreSingletonFactory implements k.a.a {
    public static final CoreSingletonFactory INSTANCE = new CoreSingletonFactory();
    @Override // k.a.a
    public Object get() {
        return new CarItemViewModel();
    }
}
