/*
 * Creates LocalizedResources from the Context, then fills its preferencesHelper field with
 * AppSettings from the second provider.
 */
package app.di.resources;

import android.content.Context;

import app.settings.AppSettings;

import javax.inject.Provider;

public final class ResourcesProvider implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<AppSettings> preferencesHelperProvider;

  public ResourcesProvider(Provider<Context> contextProvider,
      Provider<AppSettings> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Object get() {
    LocalizedResources exampleClass = new LocalizedResources(contextProvider.get());
    // The settings are assigned after construction, so the constructor itself sees the field
    // unset. No null checks run here.
    exampleClass.preferencesHelper = preferencesHelperProvider.get();
    return exampleClass;
  }


}
