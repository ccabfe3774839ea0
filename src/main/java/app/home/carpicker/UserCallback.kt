/*
 * Stores the fetched user on SellCarViewModel; the cast throws unless data is a non-null User, and
 * errors are ignored.
 */
package app.home.carpicker

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.User

class UserCallback(private val viewModel: SellCarViewModel): DataCallback<Any> {
    override fun onSuccess(data: Any?) {
        viewModel.user = data as User
    }

    override fun onError(error: ApiError?) {

    }

}
