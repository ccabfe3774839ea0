/*
 * Loads top deals from the API, wraps each one in an item view model, and feeds them to an adapter
 * along with a results count text. onStart loads with an empty ordering, while the sort and retry
 * listeners call loadDeals again with their own arguments. The deals list is a single instance
 * shared by the adapter and the click listener, so it is cleared and refilled rather than
 * replaced.
 */
package app.catalog

import com.telriria.R

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.cars.items.TopDealViewModel
import app.filter.ListViewMode
import app.filter.Orientation
import app.listener.DataCallback
import app.network.callbacks.PassThroughCallback4
import app.network.error.ApiError
import app.strings.StringDecoder
import app.ui.adapter.ItemAdapter
import com.telriria.data.model.TopDeal
import com.telriria.data.model.response.BaseResponse

class TopDealsViewModel:BaseViewModel<Any>(){
    @JvmField
    var sortIndex = 0
    val deals = ArrayList<TopDealViewModel>()
    @JvmField
    var dealsAdapter: ItemAdapter<TopDealViewModel>? = ItemAdapter(deals, DealClickListener(this))
    @JvmField
    var refreshListener: SwipeRefreshLayout.OnRefreshListener = CatalogRefreshListener(this)
    var listType = ObservableField<ListViewMode>(ListViewMode.CAR_LIST)
    var showLoading = ObservableBoolean(true)
    @JvmField
    var itemClickListener: View.OnClickListener = ListModeClickListener(this)
    @JvmField
    var filterClickListener: View.OnClickListener = GridModeClickListener(this)
    @JvmField
    var resultsText = ObservableField<String>("")
    @JvmField
    val verticalOrientation = Orientation.ORIENTATION_VERTICAL
    @JvmField
    val gridOrientation = Orientation.ORIENTATION_GRID
    var currentOrientation = ObservableField<Orientation>(verticalOrientation)

    override fun onStart() {
        super.onStart()
        loadDeals("",0)
    }
    fun loadDeals(ordering:String,sortOrder:Int?){
        setLoading(false)
        val callback = object: DataCallback<Any?> {
            override fun onSuccess(response: Any?) {
                response as BaseResponse<List<TopDeal>>?
                if(response!=null) {
                    response.data?.let {
                        // An empty or missing data list keeps the previous deals on screen, though
                        // the count text below still shows 0.
                        if (it.isNotEmpty()) {
                            deals.clear()
                            for (deal in it) {
                                // Each item gets the current orientation value and also the same
                                // ObservableField, so later orientation changes reach every item.
                                deals.add( TopDealViewModel(deal,resources(),currentOrientation.get()!!)
                                    .apply{orientation = currentOrientation})
                            }
                            dealsAdapter?.setItems(deals)
                            dealsAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Example: five deals give "5 " followed by the localized cars string.
                resultsText.set((response?.data?.size ?: 0).toString() + " " + resources().getString(R.string.cars))
                stopLoading()
                loading.set(false)
            }

            override fun onError(error: ApiError?) {
                loading.set(false)

                // The retry action carries this call's ordering and sortOrder, so a retry repeats
                // the same request.
                handleError(error?.code!!, error?.message,RetryAction(this@TopDealsViewModel,ordering,sortOrder))
            }

        }
        val apiService = apiClient().apiService
        val liveData = apiClient().createLiveData<BaseResponse<*>>(lifecycleOwner, callback)
        // The include argument is a decoded constant. Relations are expanded, and the sort field
        // and order pass straight through.
        apiService.execute(apiService.api.getTopDeals(
            include = StringDecoder.decryptString(-2079547790614526653),
            expandRelations = true,
            sortFieldName = ordering, sortOrder = sortOrder
        ), PassThroughCallback4(liveData))
    }
}
