/*
 * Loads the cars saved for comparison, wraps each one in a CarItemViewModel and shows them through
 * the adapter. selectedCars keeps the cars ticked for comparison. onStart starts the load, and a
 * failure shows an error whose retry calls loadCars again. The items list is shared with the
 * adapter, the click listener and RemoveCarAction, and all of them index into it by position.
 */
package app.compare.list

import androidx.databinding.ObservableBoolean
import com.telriria.data.model.Car
import com.telriria.data.model.response.BaseResponse
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.filter.Orientation
import app.network.callbacks.PassThroughCallback
import app.listener.DataCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter

class CompareViewModel: BaseViewModel<Any>() {
    var items = arrayListOf<CarItemViewModel>()
    @JvmField
    var adapter: ItemAdapter<CarItemViewModel>? = ItemAdapter(this.items, CompareItemClickListener(this))
    @JvmField
    var selectedCars = arrayListOf<Car>()
    var layoutOrientation = ObservableBoolean(true)
    @JvmField
    var orientation = Orientation.ORIENTATION_VERTICAL

    override fun onStart() {
        super.onStart()
        loadCars()
    }

    fun loadCars() {
        startLoading(false)

        val client = apiClient()
        val callback = client.createLiveData<BaseResponse<*>>(lifecycleOwner, object: DataCallback<BaseResponse<*>>{
            override fun onSuccess(result: BaseResponse<*>?) {
                stopLoading()
                // The total is set from the response size before emptiness is checked, so an empty
                // response sets it to 0.
                setTotal((result?.data as ArrayList<Car>?)?.size!!)
                val data = result!!.data!! as List<Car?>
                // When the response is empty, the previous items stay in place. The list is
                // cleared and rebuilt only when data arrives.
                if (data.isNotEmpty()) {
                    items.clear()
                    data.forEach { item ->
                        items.add(
                            CarItemViewModel(
                                item!!, resources(),
                                selectedCars.contains(item))
                        )
                    }
                    adapter?.apply {
                        setItems(items)
                        notifyDataSetChanged()

                    }

                }
                // loading is cleared for both empty and non-empty results.
                loading.set(false)
            }

            override fun onError(error: ApiError?) {
                loading.set(false)
                stopLoading()
                // The error code must be non-null. Retrying calls loadCars again with the same
                // empty-response behaviour.
                showError(error?.code!!, error.message, RetryAction(this@CompareViewModel))
            }

        })
        // Both query arguments are sent as null.
        client.execute({ service ->
            service.getCarCompare(null, null)
        }, PassThroughCallback(callback))
    }

    class RetryAction(private val viewModel: CompareViewModel): ActionListener {
        override fun perform() {
            viewModel.loadCars()
        }
    }
}
