/*
 * Each get call returns a new CarCardViewModel; the shared INSTANCE holds no state.
 */
package app.car.card;

public final class SessionStoreFactory implements javax.inject.Provider {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();
    @Override // javax.inject.Provider
    public Object get() {
        return new CarCardViewModel();
    }
}
