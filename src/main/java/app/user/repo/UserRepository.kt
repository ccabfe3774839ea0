/*
 * Wraps the user DAO of the local Room database in RxJava types. Insert, update and delete each
 * become a Completable, and loading becomes a Single. Nothing runs until the returned value is
 * subscribed to.
 */
package app.user.repo

import androidx.room.RoomSQLiteQuery
import app.data.dao.SingleUserQuery
import app.data.dao.UserDao
import app.data.dao.UserDaoImpl
import app.di.resources.LocalizedResources
import com.telriria.data.local.db.AppDataBase
import com.telriria.data.model.User
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

/**
 * The signed-in user kept in the local database. Writes and reads run off the main thread.
 */
class UserRepository(appDataBase: AppDataBase, val resources: LocalizedResources) {

    /**
     * Calls getUserDao() on every get() rather than keeping one DAO.
     */
    @JvmField
    val database: Provider<UserDao> = Provider { appDataBase.getUserDao() }

    fun insertUser(user: User): Completable =
        Completable.fromAction(InsertUserTask(this, user)).subscribeOn(Schedulers.io())

    fun updateUser(user: User): Completable =
        Completable.fromAction(UpdateUserTask(this, user)).subscribeOn(Schedulers.io())

    fun deleteUser(user: User): Completable =
        Completable.fromAction(DeleteUserTask(this, user)).subscribeOn(Schedulers.io())

    /** The stored user; fails when none is stored. */
    fun loadUser(): Single<User> = Single.fromCallable {
        // The DAO is cast to UserDaoImpl, so any other UserDao implementation throws here. The
        // query binds no arguments, hence 0, and LIMIT 1 yields at most one row.
        SingleUserQuery(database.get() as UserDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM users LIMIT 1", 0))
            .call() as User
    }.subscribeOn(Schedulers.io())
}
