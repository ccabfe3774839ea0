/*
 * Handles the profile load: both paths clear loading; failure shows the error message, and success
 * sets the profile subtitle and then resets the view model's fields through updateViews.
 */
package app.di.base

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.User

class ProfileLoadCallback(val viewModel: ProfileViewModel) : DataCallback<User> {

    override fun onSuccess(result: User?) {
        viewModel.loading.set(false)

        val title = viewModel.getString(R.string.profile)

        viewModel.navigator?.setSubtitle(title)

        viewModel.updateViews()
    }

    override fun onError(error: ApiError?) {
        viewModel.showErrorMessage(error?.message)
        viewModel.loading.set(false)
    }
}
