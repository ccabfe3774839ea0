/*
 * Despite its name, builds a HeaderInterceptor, which OkHttpClientProvider adds to the HTTP client
 * ahead of the logger. It gathers localized resources, the Context and AppSettings from their
 * providers and null-checks each before construction.
 */
package app.di.module;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.mock.HeaderInterceptor;
import app.settings.AppSettings;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProvider implements Provider {
  public final Sentinel module;

  public final Provider<LocalizedResources> resourceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AppSettings> preferencesHelperProvider;

  public RepositoryProvider(Sentinel module,
      Provider<LocalizedResources> resourceProvider, Provider<Context> contextProvider,
      Provider<AppSettings> preferencesHelperProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Object get() {
    LocalizedResources resourceProvider = this.resourceProvider.get();
    Context context = this.contextProvider.get();
    AppSettings preferencesHelper = this.preferencesHelperProvider.get();
    // Each check fails with an exception naming the missing dependency, before any interceptor is
    // constructed.
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    // A new interceptor is made on every get. The arguments go in the order resources, context,
    // settings, which must match the constructor.
    return new HeaderInterceptor(resourceProvider, context, preferencesHelper);
  }
}
