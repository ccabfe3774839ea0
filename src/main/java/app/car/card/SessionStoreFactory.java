package app.car.card;

/**
 * Stateless shared instance; every get() still returns a new CarCardViewModel.
 */
public final class SessionStoreFactory implements k.a.a {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();
    @Override // k.a.a
    public Object get() {
        return new CarCardViewModel();
    }
}
