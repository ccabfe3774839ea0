/*
 * Supplies a new BrandItemViewModel on every get call, through one shared stateless INSTANCE.
 */
package app.cars.items;

public final class PresenterProvider implements javax.inject.Provider<BrandItemViewModel> {
   public static final PresenterProvider INSTANCE = new PresenterProvider();

   @Override
   public BrandItemViewModel get() {
      return new BrandItemViewModel();
   }
}
