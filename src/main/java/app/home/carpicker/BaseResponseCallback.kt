/*
 * Reports a request's result to SellCarViewModel: success casts the data to BaseResponse, sets the
 * ad_sent subtitle and finishes loading, while failure shows the error, clears both progress flags
 * and empties imageUris.
 */
package app.home.carpicker

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class BaseResponseCallback(private val viewModel: SellCarViewModel): DataCallback<Any> {
    override fun onSuccess(data: Any?) {
        data as BaseResponse<*>
        viewModel.navigator?.setSubtitle(viewModel.resourceProvider.getString(R.string.ad_sent))
        viewModel.finishLoading()
    }

    override fun onError(error: ApiError?) {
        viewModel.showError(error?.message)
        viewModel.loading.set(false)
        viewModel.uploadInProgress.set(false)
        viewModel.imageUris = ArrayList()
    }

}
