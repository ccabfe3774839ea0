/*
 * Runs a prepared Room query and returns its first row as a User, or throws
 * EmptyResultSetException carrying the SQL text when there is no row. Rows are read through
 * UserDaoImpl.readUser on the DAO's database, the cursor is closed even when reading fails, and
 * the query is released back to Room once this object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.telriria.data.model.User;

import java.util.concurrent.Callable;

public class SingleUserQuery implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery sqlQuery;

    public SingleUserQuery(UserDaoImpl userDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = userDaoImpl;
        this.sqlQuery = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        User user = null;
        // false asks Room for the live cursor rather than a copy, and null passes no cancellation
        // signal.
        Cursor query = DBUtil.query(this.dao.database, this.sqlQuery, false, null);
        try {
            if (query.moveToFirst()) {
                // readUser never returns null, so user stays null only when the cursor had no
                // rows.
                user = UserDaoImpl.readUser(this.dao, query);
            }
            if (user != null) {
                return user;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.sqlQuery.getSql());
        } finally {
            query.close();
        }
    }

    @Override
    public void finalize() {
        this.sqlQuery.release();
    }
}
