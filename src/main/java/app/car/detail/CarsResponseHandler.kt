/*
 * Reports the outcome of a car request to CarDetailViewModel. On success it expects a BaseResponse
 * and sets the navigator subtitle to the car details string; on error it shows the ApiError
 * message.
 */
package app.car.detail

import com.telriria.R

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.data.model.response.BaseResponse

class CarsResponseHandler(private val viewModel: CarDetailViewModel) : DataCallback<Any> {
    override fun onSuccess(data: Any?) {
        data as BaseResponse<*>
        val message = viewModel.getString(R.string.car_details)
        viewModel.navigator?.setSubtitle(message)
    }

    override fun onError(apiError: ApiError?) {
        viewModel.showError(apiError?.message)
    }
}
