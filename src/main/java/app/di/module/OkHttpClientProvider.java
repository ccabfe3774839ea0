/*
 * Assembles an OkHttpClient with 60-second connect and read timeouts, the header interceptor, and
 * a basic HTTP logger. The resources, header interceptor and mock-data interceptor are pulled from
 * their providers and null-checked first. A new client is built on every get.
 */
package app.di.module;

import app.di.resources.LocalizedResources;
import app.mock.HeaderInterceptor;
import app.mock.MockDataInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {
  public final Sentinel module;

  public final Provider<LocalizedResources> resourceProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<MockDataInterceptor> loggerInterceptorProvider;

  public OkHttpClientProvider(Sentinel module,
      Provider<LocalizedResources> resourceProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<MockDataInterceptor> loggerInterceptorProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public Object get() {

    // All three providers are invoked before any check, so every dependency is constructed even
    // when an earlier one turns out null.
    LocalizedResources resourceProvider = this.resourceProvider.get();
    HeaderInterceptor headerInterceptor = this.headerInterceptorProvider.get();
    MockDataInterceptor loggerInterceptor = this.loggerInterceptorProvider.get();
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
    Intrinsics.checkNotNullParameter(loggerInterceptor, "loggerInterceptor");

    // The injected logger interceptor is only checked; a fresh logging interceptor is added instead.
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    // The connect timeout bounds only opening the connection. The read timeout applies to each
    // wait for response bytes, so a slow but steady response does not trip it.
    okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
    okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
    // Interceptors run in the order they are added, so the logger below sees each request only
    // after HeaderInterceptor has changed it.
    okHttpClientBuilder.addInterceptor(headerInterceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // BASIC level logs only request lines and response codes, without headers or bodies.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    // As an application interceptor it runs once per call, not once per redirect or retry.
    okHttpClientBuilder.addInterceptor(loggingInterceptor);
    OkHttpClient okHttpClient = okHttpClientBuilder.build();
    Intrinsics.checkNotNullExpressionValue(okHttpClient, "okHttpClient");
    return okHttpClient;
  }


}
