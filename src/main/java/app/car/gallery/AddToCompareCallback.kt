package app.car.gallery

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R

/**
 * Ends the add-to-compare request of the used-car screen: success is confirmed in the top banner,
 * a failure shows the server's message.
 */
class AddToCompareCallback(private val viewModel: CarDetailViewModel) : DataCallback<Any?> {

    override fun onSuccess(data: Any?) {
        CarDetailViewModel.forwardShare(viewModel, viewModel.getString(R.string.car_details))
    }

    override fun onError(error: ApiError?) {
        viewModel.showError(error?.message)
    }
}
