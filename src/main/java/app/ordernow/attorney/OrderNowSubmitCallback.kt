/*
 * Ends an order submission. On success it shows the success subtitle, hides progress and navigates
 * back. On error it hides progress and shows the error message.
 */
package app.ordernow.attorney

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class OrderNowSubmitCallback(val viewModel: OrderNowViewModel) : DataCallback<Any?> {
    override fun onSuccess(response: Any?) {
        // The cast accepts null but throws if a non-null response is not a BaseResponse.
        response as BaseResponse<*>?
        viewModel.navigator?.setSubtitle(viewModel.localizedResources.getString(R.string.prompt_submit_success))
        viewModel.hideProgress()
        viewModel.navigateBack()
    }

    override fun onError(error: ApiError?) {
        viewModel.hideProgress()
        viewModel.showError(error?.message)
    }

}
