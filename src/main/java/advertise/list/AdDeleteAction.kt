/*
 * Reacts to the delete prompt for the ad at list position cancel. Confirming sends that ad's id to
 * the API client's deleteAd, and cancelling only hides loading. DeleteCallback then either
 * refreshes the list or shows a connection error.
 */
package advertise.list

import com.telriria.R
import com.telriria.data.model.response.BaseResponse

import app.listener.DataCallback
import app.network.error.ApiError
import app.tasks.bulk.PromptListener

class AdDeleteAction(private val delete: CarAdsViewModel, val cancel: Int?) : PromptListener {

    class DeleteCallback(private val viewModel: CarAdsViewModel) :
        DataCallback<BaseResponse<*>> {
        override fun onSuccess(result: BaseResponse<*>?) {
            // Invalidating the current data source makes the paged list load again, so the deleted
            // ad drops out of the screen.
            viewModel.carsAdsDataSourceFactory.getDataSourceLiveData()?.value?.invalidate()
            viewModel.navigator?.setSubtitle(viewModel.getString(R.string.text_done))
        }

        override fun onError(error: ApiError?) {
            viewModel.hideLoading()
            viewModel.navigator?.showMessage(viewModel.getString(R.string.error_check_your_connection))
        }
    }

    override fun onConfirm() {
        delete.hideLoading()
        // cancel is the adapter position that CarAdsViewModel passed in when it showed the prompt.
        val id = delete.getAdsList().value?.get(cancel!!)?.carAd?.id
        delete.apiClient
            .deleteAd(
                id!!,
                delete.lifecycleOwner,
                DeleteCallback(
                    delete
                )
            )
    }

    override fun onCancel() {
        delete.hideLoading()
    }
}
