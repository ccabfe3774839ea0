/*
 * Reacts to a request's outcome for DialogViewModel. On success it sets a subtitle through the
 * navigator and then finishes; on error it shows the error message.
 */
package app.dialog

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.response.BaseResponse

class FinishOnSuccessCallback(private val dialogViewModel: DialogViewModel) :
    DataCallback<BaseResponse<*>> {
    override fun onSuccess(result: BaseResponse<*>?) {
        dialogViewModel.navigator?.setSubtitle(dialogViewModel.getString(com.telriria.R.string.message_insufficient_quantity))
        dialogViewModel.navigator?.finish()
    }

    override fun onError(error: ApiError?) {
        dialogViewModel.showErrorMessage(error?.message)
    }
}
