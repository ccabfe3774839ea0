package app.car.gallery

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

/**
 * Both outcomes end by calling showErrorMessage with the host's current errorMessage.
 */
class RefreshCallback(private val host : CarDetailViewModel) : DataCallback<Any?> {
    override fun onSuccess(data: Any?) {
        val response = data as BaseResponse?
        host.forwardShare(host.resources().getString(R.string.message_sent))
        host.showErrorMessage(host.errorMessage)
    }

    override fun onError(error: ApiError?) {
        host.showError(error?.message)
        host.showErrorMessage(host.errorMessage)
    }
}
