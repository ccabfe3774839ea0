package app.base

import app.listener.DataCallback
import app.network.error.ApiError

/**
 * Ends a favourite toggle of any screen: the screen has already flipped its heart, so success needs
 * nothing more and a failure is reported through the screen.
 */
class FavoriteCallback(val viewModel: BaseViewModel<*>) : DataCallback<Any?> {
    override fun onSuccess(data: Any?) {
        viewModel.hideLoading()
    }

    override fun onError(error: ApiError?) {
        viewModel.showError(error?.message)
    }
}
