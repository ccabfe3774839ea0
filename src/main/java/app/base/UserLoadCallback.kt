/*
 * Stores a loaded user in the view model's session, then notifies that view model.
 */
package app.base

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.User

class UserLoadCallback(val host: BaseViewModel<*>, val refresh: Boolean) :
    DataCallback<User?> {

    override fun onError(e: ApiError?) {
    }

    override fun onSuccess(user: User?) {
        // The user is stored first, so onUserLoaded can read it from the session.
        host.session().currentUser = user
        host.onUserLoaded(refresh)
    }

}
