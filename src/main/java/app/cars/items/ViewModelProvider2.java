/*
 * Supplies a new CarItemViewModel on every get call, through one shared stateless INSTANCE.
 */
package app.cars.items;

public final class ViewModelProvider2 implements javax.inject.Provider<CarItemViewModel> {
   public static final ViewModelProvider2 INSTANCE = new ViewModelProvider2();

   @Override
   public CarItemViewModel get() {
      return new CarItemViewModel();
   }
}
