/*
 * Bridges the guest-session call to the compare flow: any successful response, whatever its
 * content, triggers addToCompare, and an error shows its message.
 */
package app.car.detail

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.response.BaseResponse

class AddToCompareCallback(private val viewModel: CarDetailViewModel) : DataCallback<BaseResponse<Any>?> {

    override fun onSuccess(response: BaseResponse<Any>?) {
        viewModel.addToCompare()
    }

    override fun onError(error: ApiError?) {
        viewModel.showErrorMessage(error?.message)
    }
}
