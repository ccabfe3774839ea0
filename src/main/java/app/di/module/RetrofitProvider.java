/*
 * Configures the Retrofit instance that ApiServiceProvider turns into the API service. Responses
 * are parsed by a Gson converter with a custom String deserializer, lenient parsing and a
 * serialization exclusion strategy. Calls are adapted to RxJava 2 and sent through the injected
 * OkHttpClient. A new Gson and Retrofit are built on every get.
 */
package app.di.module;

import com.telriria.data.helper.StringDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

    // The strategy is registered for serialization only, so fields it excludes are still filled
    // when responses are parsed.
    AnnotationExclusionStrategy exclusionStrategy = new AnnotationExclusionStrategy();

    GsonBuilder builder = new GsonBuilder();
    // Registered for exactly String.class, the deserializer handles every String field and element
    // Gson parses, in place of Gson's built-in string handling.
    builder.registerTypeAdapter(String.class, new StringDeserializer());
    Gson gson = builder
        .addSerializationExclusionStrategy(exclusionStrategy)
        .setLenient()
        .create();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // The trailing slash makes relative endpoint paths resolve under api/ instead of replacing its
    // last segment. The system property api.base.url, when set, points the app at another backend.
    retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://backend.example/api/"));
    // This lets API methods return RxJava 2 types such as Single or Observable. With create(),
    // each request runs synchronously on the thread that subscribes.
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
    retrofitBuilder.client(okHttpClient);
    // build throws if no base URL was set. Converter factories are consulted in the order they
    // were added.
    Retrofit retrofit = retrofitBuilder.build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Builder().baseUrl(BASE_U\u2026ent)\n            .build()");
    return retrofit;
  }

}
