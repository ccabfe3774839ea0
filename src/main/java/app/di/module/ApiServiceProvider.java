package app.di.module;

import com.telriria.data.remote.ApiInterface;

import k.a.Provider;
import l.n.c.Intrinsics;
import q.Retrofit;

/**
 * Supplies the ApiInterface service from the injected Retrofit, so every endpoint shares that
 * Retrofit's base URL, client and converters.
 */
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
    Intrinsics.f(retrofit, "retrofit");
    Object  service = retrofit.b(ApiInterface.class);
    Intrinsics.e(service, "retrofit.create(ApiInterface::class.java)");
    // If the returned object does not implement ApiInterface, this cast throws ClassCastException.
    return (ApiInterface) service;
  }

}
