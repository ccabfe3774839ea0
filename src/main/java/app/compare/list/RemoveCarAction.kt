/*
 * After the user confirms the prompt, sends a request to remove one car from comparison. On
 * success, the car is dropped from selectedCars and from the displayed items, and the subtitle is
 * reset. The car at position is read before the request runs, once for its id and once when the
 * callback is built. Cancelling only hides loading.
 */
package app.compare.list

import com.telriria.R
import com.telriria.data.model.requests.AddRemoveToCompareRequest
import com.telriria.data.model.response.DeleteCompareResponse
import app.listener.DataCallback
import app.login.BaseCallback
import app.network.error.ApiError
import app.tasks.bulk.PromptListener

class RemoveCarAction(private val viewModel: CompareViewModel, private val position: Int?): PromptListener {
    override fun onConfirm() {
        val ids = arrayListOf<Int>()
        // Both position and the car id must be non-null, or `!!` throws.
        ids.add(viewModel.items[position!!].car?.id!!)
        val requestBody = AddRemoveToCompareRequest()
        requestBody.ids = ids

        val client = viewModel.apiClient()
        val callback = client
            .createLiveData<DeleteCompareResponse>(viewModel.lifecycleOwner, RemoveCarCallback(viewModel, position))

        client.execute({service ->
            service.removeCarCompare(requestBody)
        }, BaseCallback(callback))
    }

    override fun onCancel() {
        viewModel.hideLoading()
    }

    class RemoveCarCallback(
        private val viewModel: CompareViewModel,
        private val position: Int?): DataCallback<DeleteCompareResponse> {
        /**
         * This is initialised when the callback is constructed, so it holds the car that was at
         * position at that moment.
         */
        private val car = viewModel.items[position!!].car!!

        override fun onSuccess(result: DeleteCompareResponse?) {
            // The car is captured when the request is made so it can still be dropped from selectedCars.
            val data = car
            viewModel.selectedCars.remove(data)
            // The row is found by id rather than by position, so a list that changed while the
            // request was pending does not lose the wrong row. If no row matches, the index is -1
            // and nothing is removed.
            val index = viewModel.items.indexOfFirst { it.car?.id == data.id }
            if (index >= 0) viewModel.items.removeAt(index)
            viewModel.adapter?.apply {
                setItems(viewModel.items)
                notifyDataSetChanged()
            }
            viewModel.hideLoading()
            val subTitle = viewModel.getString(R.string.selected_cars)
            viewModel.navigator?.setSubtitle(subTitle)
        }

        /**
         * On failure both lists stay unchanged. Loading is hidden and a generic server error
         * message is shown.
         */
        override fun onError(error: ApiError?) {
            viewModel.hideLoading()
            val message = viewModel.getString(R.string.server_error_occurred)
            viewModel.navigator?.showMessage(message)
        }
    }
}
