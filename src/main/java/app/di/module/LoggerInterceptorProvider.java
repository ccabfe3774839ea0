/*
 * Despite its name, returns a MockDataInterceptor built from the injected localized resources, one
 * per get call.
 */
package app.di.module;

import app.di.resources.LocalizedResources;
import app.mock.MockDataInterceptor;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LoggerInterceptorProvider implements Provider {
  public final Sentinel module;

  public final Provider<LocalizedResources> resourceProvider;

  public LoggerInterceptorProvider(Sentinel module,
      Provider<LocalizedResources> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    LocalizedResources resourceProvider = this.resourceProvider.get();
    // The check fails with an exception naming resourceProvider if the provider returned null.
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    return new MockDataInterceptor(resourceProvider);
  }


}
