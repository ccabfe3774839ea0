/*
 * Opens the app's Room database from the injected Application under the file name Abaza.db. Each
 * get builds a fresh AppDataBase, and nothing here caches it.
 */
package app.di.module;

import android.app.Application;

import androidx.room.Room;

import com.telriria.data.local.db.AppDataBase;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements Provider {
  public final Marker module;

  public final Provider<Application> applicationProvider;

  public DatabaseProvider(Marker module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = this.applicationProvider.get();
    Intrinsics.checkNotNullParameter(application, "application");
    // Room keeps this file in the application's database directory. Changing the name opens a
    // different, empty database rather than carrying over the old data.
    AppDataBase db = Room
        .databaseBuilder(application, AppDataBase.class, "Abaza.db")
        .build();
    Intrinsics.checkNotNullExpressionValue(db, "databaseBuilder(applicat\u2026\n                .build()");
    return db;
  }

}
