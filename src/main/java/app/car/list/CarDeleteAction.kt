/*
 * Handles the confirm prompt for deleting a car. Confirming looks up the car at the given position
 * in the view model's paged list and enqueues a delete request for its id, tied to the view
 * model's lifecycle owner. On success the callback reloads the list, hides the dialog and shows a
 * success subtitle; on error it shows a failure message. Cancelling only hides the dialog.
 */
package app.car.list

import androidx.paging.PagedList
import app.listener.DataCallback
import app.network.error.ApiError
import app.tasks.bulk.PromptListener
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

internal class CarDeleteAction(private val viewModel: LoadingViewModel, private val carId: Int?) : PromptListener {
    override fun onConfirm() {
        // carId is used as a position in the paged list, and the id sent to the server is the one
        // of the car found at that position.
        val carList = viewModel.cars.value as PagedList<CarItem?>?
        val id = carList?.get(carId!!)?.car?.id

        viewModel.apiClient
            .enqueue(
                viewModel.lifecycleOwner,
                viewModel.apiClient.apiService.deleteMyCar(id!!),
                DeleteCallback(viewModel)
            )
    }

    override fun onCancel() {
        viewModel.hideDialog()
    }

    class DeleteCallback(private val viewModel: LoadingViewModel) : DataCallback<BaseResponse<Any>> {
        override fun onSuccess(response: BaseResponse<Any>?) {
            (viewModel.carsDataSourceFactory.sourceLiveData.value!!).invalidate()
            viewModel.hideDialog()
            val message: String = viewModel.getString(R.string.car_delete_success)
            viewModel.navigator?.setSubtitle(message)
        }

        override fun onError(error: ApiError?) {
            val message = viewModel.getString(R.string.failed_to_delete)
            viewModel.navigator?.showMessage(message)
        }
    }
}
