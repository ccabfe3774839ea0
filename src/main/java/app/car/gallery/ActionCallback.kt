/*
 * Handles a request made for the host view model: success forwards the car_added_favourite text
 * through forwardShare, and failure shows the error message.
 */
package app.car.gallery

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class ActionCallback(private val host : CarDetailViewModel) : DataCallback<Any?> {
    override fun onSuccess(data: Any?) {
        val response = data as BaseResponse<*>?
        CarDetailViewModel.forwardShare(host, host.getString(R.string.car_added_favourite))
    }

    override fun onError(error: ApiError?) {
        host.showError(error?.message)
    }
}
