package app.di.module;

import com.telriria.data.helper.StringDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import k.a.Provider;
import l.n.c.Intrinsics;
import n.OkHttpClient;
import q.Retrofit;
import q.g0.a.GsonConverterFactory;

/**
 * Builds Retrofit on the injected OkHttpClient, with a Gson converter that has custom String
 * handling and lenient parsing.
 */
public final class RetrofitProvider implements Provider {
  public final Sentinel module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(Sentinel module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    OkHttpClient okHttpClient = this.okHttpClientProvider.get();
    Intrinsics.f(okHttpClient, "okHttpClient");

    AnnotationExclusionStrategy exclusionStrategy = new AnnotationExclusionStrategy();

    GsonBuilder builder = new GsonBuilder();
    // Every String value is read through StringDeserializer instead of Gson's default String
    // handling.
    builder.registerTypeAdapter(String.class, new StringDeserializer());
    Gson gson = builder
        .addSerializationExclusionStrategy(exclusionStrategy)
        .setLenient()
        .create();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // The trailing slash makes relative endpoint paths resolve under api/ instead of replacing its
    // last segment.
    retrofitBuilder.a("https://backend.example/api/");
    q.f0.a.f_2 callAdapterFactory = new q.f0.a.f_2(null,false);
    retrofitBuilder.e.add(callAdapterFactory);
    Objects.requireNonNull(gson,"gson == null");
    GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
    retrofitBuilder.d.add(converterFactory);
    retrofitBuilder.b=okHttpClient;
    Retrofit retrofit = retrofitBuilder.b();
    Intrinsics.e(retrofit, "Builder().baseUrl(BASE_U\u2026ent)\n            .build()");
    return retrofit;
  }

}
