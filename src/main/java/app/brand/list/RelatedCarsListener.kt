/*
 * Receives the related-cars response: on success it rebuilds relatedCars and refreshes the
 * adapter, and on error it clears the flags and reports the error with a retry that reloads the
 * list.
 */
package app.brand.list

import androidx.databinding.ObservableField
import com.telriria.data.model.Car
import com.telriria.data.model.response.BaseResponse
import app.cars.items.CarItemViewModel
import app.common.listener.ActionListener
import app.filter.ListViewMode
import app.listener.DataCallback
import app.network.error.ApiError

class RelatedCarsListener(val owner: CarSearchViewModel) :
    DataCallback<BaseResponse<List<Car?>>> {

    override fun onSuccess(result: BaseResponse<List<Car?>>?) {
        owner.hideLoading()
        val list = result?.data!!

        // An empty response keeps the previous cars in the list, though hasRelatedCars is still
        // set false below.
        if (list.isNotEmpty()) {
            owner.relatedCars.clear()

            for (car in list) {
                val itemViewModel = CarItemViewModel(car!!, owner.resources)
                itemViewModel.carType = ObservableField(ListViewMode.CAR_SEARCH_RELATED)
                owner.relatedCars.add(itemViewModel)
            }

            owner.relatedCarsAdapter?.updateItems(owner.relatedCars)
            owner.relatedCarsAdapter?.notifyDataSetChanged()
        }

        owner.loading.set(false)
        owner.hasRelatedCars.set(result?.data?.size!! > 0)
    }

    override fun onError(e: ApiError?) {
        owner.hideLoading()
        owner.loading.set(false)
        owner.hasRelatedCars.set(false)

        // The !! throws if the error or its code is null.
        owner.handleError(e?.code!!, e.errorMessage, RetryListener(owner))
    }

    class RetryListener(val owner: CarSearchViewModel) : ActionListener {

        override fun perform() {
            owner.loadRelatedCars("created_at")
        }
    }
}
