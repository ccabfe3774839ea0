/*
 * Supplies a new SelectorOptionViewModel on every get call, through one shared stateless INSTANCE.
 */
package app.mycars.add.list;

public final class CarListAdapterProvider implements javax.inject.Provider<SelectorOptionViewModel> {
   public static final CarListAdapterProvider INSTANCE = new CarListAdapterProvider();

   @Override
   public SelectorOptionViewModel get() {
      return new SelectorOptionViewModel();
   }
}
