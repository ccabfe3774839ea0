/*
 * Confirming the prompt sends a delete request for itemId through the host's apiClient, and
 * cancelling only closes the dialog. DeleteResponseCallback handles the reply. On success it
 * closes the dialog, forwards the car_deleted text and reloads the car by carId. On failure it
 * closes the dialog and shows car_not_deleted.
 */
package app.car.gallery

import app.listener.DataCallback
import app.network.error.ApiError
import app.tasks.bulk.PromptListener
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class CarActionCallback(private val host : CarDetailViewModel, private val itemId: Int?) : PromptListener {

    class DeleteResponseCallback(private val vm : CarDetailViewModel) : DataCallback<Any?> {
        override fun onSuccess(data: Any?) {
            val response = data as BaseResponse<*>?
            vm.dismissDialog()
            CarDetailViewModel.forwardShare(vm, vm.getString(R.string.car_deleted))
            vm.loadCar(vm.carId)
        }

        override fun onError(error: ApiError?) {
            vm.dismissDialog()
            vm.showMessage( vm.getString(R.string.car_not_deleted))
        }
    }

    override fun onCancel() {
        host.dismissDialog()
    }

    override fun onConfirm() {
        // itemId must be non-null here, or the !! throws a NullPointerException.
        host.apiClient.deleteAd(itemId!!, host.lifecycleOwner, DeleteResponseCallback(host))
    }
}
