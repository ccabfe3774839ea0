/*
 * Loads the user's insurance renewal requests into a list and opens the details screen for a
 * tapped row. onStart and onRefresh both run loadRenewals, which shows progress, marks loading and
 * enqueues the request tied to the lifecycle owner. On success it rebuilds the rows and notifies
 * the adapter; on failure it clears loading and shows the error message.
 */
package app.insurance.renewal

import android.os.Bundle
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.listener.DataCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import app.ui.binding2.Screen
import com.telriria.data.model.CarInsuranceRenewal
import com.telriria.data.model.response.BaseResponse

class RenewalListViewModel : BaseViewModel<Any>(), IdClickListener {
    val items = ArrayList<RenewalItem>()
    /**
     * The adapter wraps this same items list, so rows are changed in place and then announced with
     * notifyDataSetChanged.
     */
    var adapter: ItemAdapter<RenewalItem>? = ItemAdapter(items, this)


    override fun onStart() {
        super.onStart()
        loadRenewals()
    }

    fun onRefresh() {
        loadRenewals()
    }

    override fun onIdClick(position: Int, id: Int) {
        val bundle = Bundle()
        // The tapped position indexes items, and that row's source record is passed to the details
        // screen under the insurance_request key.
        bundle.putSerializable("insurance_request", items[position].insuranceItem)
        navigate(Screen.CAR_RENEWAL_INSURANCE_DETAILS, bundle)
    }

    fun loadRenewals() {
        showProgress()
        loading.set(true)
        apiClient
            .enqueue(lifecycleOwner, apiClient.apiService.getInsuranceRequests(), object : DataCallback<BaseResponse<List<CarInsuranceRenewal?>>> {
                override fun onSuccess(response: BaseResponse<List<CarInsuranceRenewal?>>?) {
                    dismissLoading()

                    val data = response?.data!!
                    // The rows are replaced by the response's, so an empty response empties the list.
                    items.clear()
                    for (renewal in data) {
                        items.add(RenewalItem(renewal!!, resourceProvider))
                    }
                    adapter?.notifyDataSetChanged()
                    // The item count comes from the response size, so it matches the number of
                    // rows just built.
                    setItemCount(response?.data?.size!!)
                    loading.set(false)
                }

                override fun onError(error: ApiError?) {
                    dismissLoading()
                    loading.set(false)
                    showError(error?.message)
                }
            })
    }
}
