/*
 * Provides Room's database setup for AppDataBase without generated code. createOpenHelper gives
 * the configured factory a delegate that creates or drops the only table, users, at schema version
 * 3. When the database opens, the delegate hands the connection to Room and starts invalidation
 * tracking on users. clearAllTables empties that table, and getUserDao creates one UserDaoImpl on
 * first use and shares it.
 */
package com.telriria.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;

/**
 * The implementation Room.databaseBuilder loads for AppDataBase (Room's annotation processor is not
 * run in this build): it creates the users table that UserDaoImpl writes and reads.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * volatile makes the DAO written inside the lock visible to threads that take the unlocked
     * fast path.
     */
    private volatile UserDao userDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(3) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Column names match User's @ColumnInfo names; email is the NOT NULL primary key,
                // so each email has at most one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`email` TEXT NOT NULL, `first_name` TEXT, "
                        + "`last_name` TEXT, `phone_number` TEXT, `profile_picture` TEXT, `birthdate` TEXT, "
                        + "`city_id` INTEGER, `city` TEXT, `gender` INTEGER, `governorate_id` INTEGER, "
                        + "`governorate` TEXT, `address` TEXT, `id` INTEGER, `cars_count` INTEGER, "
                        + "`notifications_count` INTEGER, `messages_count` INTEGER, `favourites_count` INTEGER, "
                        + "PRIMARY KEY(`email`))");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `users`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        // Room checks the "users-3" identity string against the one it saved when it created the
        // file, and refuses to open the file if they differ.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "users-3"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps register no shadow tables and no views, so users is the only table
        // watched.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "users");
    }

    @Override
    public void clearAllTables() {
        // Blocking I/O: this throws on the main thread unless the builder allowed main-thread
        // queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `users`");
    }

    @Override
    public UserDao getUserDao() {
        if (userDao == null) {
            synchronized (this) {
                // The second check under the lock means two threads that both saw null create only
                // one DAO.
                if (userDao == null) {
                    userDao = new UserDaoImpl(this);
                }
            }
        }
        return userDao;
    }
}
