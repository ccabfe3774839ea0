package app.data.dao

import androidx.room.Dao

/**
 * Room's access to the users table. UserDaoImpl holds the statements; the user tasks run them.
 */
@Dao
interface UserDao
