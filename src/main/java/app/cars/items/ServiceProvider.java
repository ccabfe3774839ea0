/*
 * Supplies a new TopDealViewModel on every get call, through one shared stateless INSTANCE.
 */
package app.cars.items;

public final class ServiceProvider implements javax.inject.Provider<TopDealViewModel> {
   public static final ServiceProvider INSTANCE = new ServiceProvider();

   @Override
   public TopDealViewModel get() {
      return new TopDealViewModel();
   }
}
