/*
 * Handles the reply to a start-conversation request: success forwards the message_sent text
 * through forwardShare, and failure shows the error message.
 */
package app.car.gallery

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

/**
 * Both outcomes end by closing the host's send-message dialog.
 */
class RefreshCallback(private val host : CarDetailViewModel) : DataCallback<Any?> {
    override fun onSuccess(data: Any?) {
        val response = data as BaseResponse<*>?
        CarDetailViewModel.forwardShare(host, host.resources().getString(R.string.message_sent))
        host.hidePrompt()
    }

    override fun onError(error: ApiError?) {
        // A null ApiError passes a null message to showError.
        host.showError(error?.message)
        host.hidePrompt()
    }
}
