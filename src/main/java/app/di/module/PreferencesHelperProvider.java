/*
 * Produces the AppSettings object from the Context and SharedPreferences supplied by their
 * providers. It creates a new instance on every get after null-checking both inputs.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.AppSettings;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHelperProvider implements Provider {
  public final Sentinel module;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesHelperProvider(Sentinel module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override public Object get() {

    Context context = this.contextProvider.get();
    SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    // The argument order is the reverse of the field order: AppSettings takes the shared
    // preferences first and the context second. Swapping them will not compile.
    return new AppSettings(sharedPreferences,context);
  }
}
