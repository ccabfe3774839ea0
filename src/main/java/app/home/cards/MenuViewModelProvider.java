/*
 * Supplies a new HomeCardItem on every get call, through one shared stateless INSTANCE.
 */
package app.home.cards;

public final class MenuViewModelProvider implements javax.inject.Provider<HomeCardItem> {
   public static final MenuViewModelProvider INSTANCE = new MenuViewModelProvider();

   @Override
   public HomeCardItem get() {
      return new HomeCardItem();
   }
}
