/*
 * Returns the private SharedPreferences file named abaza, opened through the injected Context.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider implements Provider {
  public final Provider<Context> contextProvider;

  public PreferencesProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;

  }

  @Override public Object get() {

    Context context = contextProvider.get();
    Intrinsics.checkNotNullParameter(context, "context");
    SharedPreferences sharedPreferences =
        context.getSharedPreferences("abaza", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
    return sharedPreferences;
  }

}
