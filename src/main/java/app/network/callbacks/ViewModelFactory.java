/*
 * Builds a fresh ApiClient on each get() call from whatever the three injected providers return at
 * that moment, so nothing is resolved until get() runs and no instance is cached or shared between
 * calls.
 */
package app.network.callbacks;

import app.login.ApiService;
import app.settings.AppSettings;
import app.user.repo.UserRepository;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
  public final Provider<ApiService> cacheProvider;
  public final Provider<AppSettings> preferencesProvider;

  public final Provider<UserRepository> networkProvider;

  public ViewModelFactory(Provider<ApiService> cacheProvider, Provider<AppSettings> preferencesProvider,
      Provider<UserRepository> networkProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public Object get() {
    // Argument order must match ApiClient's constructor: the ApiService provider feeds the first
    // slot, AppSettings the second and UserRepository the third, whatever the field names suggest.
    return new ApiClient(this.cacheProvider.get(), this.preferencesProvider.get(),
        this.networkProvider.get());
  }
}
