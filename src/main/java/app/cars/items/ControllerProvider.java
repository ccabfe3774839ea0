/*
 * Supplies a new CarPhotoViewModel on every get call, through one shared stateless INSTANCE.
 */
package app.cars.items;

public final class ControllerProvider implements javax.inject.Provider<CarPhotoViewModel> {
   public static final ControllerProvider INSTANCE = new ControllerProvider();

   @Override
   public CarPhotoViewModel get() {
      return new CarPhotoViewModel();
   }
}
