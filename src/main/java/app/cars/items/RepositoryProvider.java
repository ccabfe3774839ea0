/*
 * Supplies a new NewsItemViewModel on every get call, through one shared stateless INSTANCE.
 */
package app.cars.items;

public final class RepositoryProvider implements javax.inject.Provider<NewsItemViewModel> {
   public static final RepositoryProvider INSTANCE = new RepositoryProvider();

   @Override
   public NewsItemViewModel get() {
      return new NewsItemViewModel();
   }
}
