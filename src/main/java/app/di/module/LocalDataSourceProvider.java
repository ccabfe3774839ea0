/*
 * Supplies a UserRepository built from the Room database and the localized resources. Each of
 * these is fetched from its own injected provider when get runs.
 */
package app.di.module;

import app.di.resources.LocalizedResources;
import app.user.repo.UserRepository;

import com.telriria.data.local.db.AppDataBase;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDataSourceProvider implements Provider {
  public final Marker module;

  public final Provider<AppDataBase> databaseProvider;

  public final Provider<LocalizedResources> resourceProvider;

  public LocalDataSourceProvider(Marker module,
      Provider<AppDataBase> databaseProvider,
      Provider<LocalizedResources> resourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override public Object get() {
    AppDataBase appDataBase = this.databaseProvider.get();
    LocalizedResources resourcesProvider = this.resourceProvider.get();
    // Both providers have already been called, so a failure while creating resources surfaces
    // before either null check runs.
    Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
    Intrinsics.checkNotNullParameter(resourcesProvider, "resourceProvider");
    // A new repository is created on every get. The constructor takes the database first and the
    // resources second.
    return new UserRepository(appDataBase,resourcesProvider);
  }

}
