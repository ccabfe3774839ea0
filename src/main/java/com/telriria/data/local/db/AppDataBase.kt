/*
 * Room database with a single User table reached through UserDao. It uses RoomConverters for its
 * column types and is at schema version 3.
 */
package com.telriria.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.converter.RoomConverters
import app.data.dao.UserDao
import com.telriria.data.model.User

@Database(
  entities = [User::class],
  version = 3,
  exportSchema = false
)
@TypeConverters(RoomConverters::class)
abstract class AppDataBase : RoomDatabase() {
  abstract fun getUserDao(): UserDao
}
