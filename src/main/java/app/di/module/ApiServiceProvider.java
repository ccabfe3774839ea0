/*
 * Builds the API service by taking a Retrofit instance from the injected provider and letting
 * Retrofit generate the ApiInterface implementation. A new service object is created on every get
 * call.
 */
package app.di.module;

import com.telriria.data.remote.ApiInterface;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider {
  public final Sentinel module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(Sentinel module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = this.retrofitProvider.get();
    // Fails fast with an exception naming retrofit if the provider hands back null, before create
    // is attempted.
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    Object  service = retrofit.create(ApiInterface.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiInterface::class.java)");
    return (ApiInterface) service;
  }

}
