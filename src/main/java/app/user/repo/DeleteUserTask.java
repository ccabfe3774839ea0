/*
 * When run is called, deletes one User's row, found by email, inside a Room transaction. The DAO
 * comes from the repository's database field. Room's check throws if a suspending transaction is
 * open on this thread.
 */
package app.user.repo;

import app.data.dao.UserDaoImpl;

import com.telriria.data.model.User;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserTask implements io.reactivex.functions.Action {
    public final UserRepository repository;
    public final User user;

    public DeleteUserTask(UserRepository userRepository, User user) {
        this.repository = userRepository;
        this.user = user;
    }

    @Override
    public final void run() {
        UserRepository userRepository = this.repository;
        User user = this.user;
        Intrinsics.checkNotNullParameter(userRepository, "this$0");
        UserDaoImpl userDaoImpl = (UserDaoImpl) userRepository.database.get();
        Objects.requireNonNull(userDaoImpl);
        userDaoImpl.database.assertNotSuspendingTransaction();
        userDaoImpl.database.beginTransaction();
        try {
            // handle returns the number of deleted rows, which is dropped; an email that matches
            // nothing deletes nothing and raises no error.
            userDaoImpl.deleteAdapter.handle(user);
            userDaoImpl.database.setTransactionSuccessful();
        } finally {
            // Without the success mark, for example after an exception from handle, ending the
            // transaction rolls the work back.
            userDaoImpl.database.endTransaction();
        }
    }
}
