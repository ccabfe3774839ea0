/*
 * Loads offers page by page for a paged list and wraps each offer in an OfferViewModel using the
 * view model's localized resources and the given orientation. loadInitial asks for page 1 and
 * takes the next key from the response's current page. loadAfter asks for the page in its key and
 * hands back key + 1. Both loads clear the view model's loading state when the request finishes,
 * whether it succeeds or fails. Only the initial load reports an item count.
 */
package app.offers.paging

import androidx.paging.PageKeyedDataSource
import app.base.BaseViewModel
import app.cars.items.OfferViewModel
import app.filter.Orientation
import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.data.model.Offer
import com.telriria.data.model.response.BaseResponse
import java.util.ArrayList

class OfferPageDataSource (
    private val viewModel: BaseViewModel<*>,
    private val orientation: Orientation
) : PageKeyedDataSource<Int, OfferViewModel>() {
    
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OfferViewModel>
    ) {
        viewModel.apiClient().getOffers(params.requestedLoadSize, params.key, null, null, viewModel.lifecycleOwner, object : DataCallback<BaseResponse<List<Offer?>>?> {
            override fun onSuccess(result: BaseResponse<List<Offer?>>?) {
                val offers = ArrayList<OfferViewModel>()
                result?.data?.forEach {
                    offers.add(OfferViewModel(it, viewModel.localizedResources(), orientation))
                }
                // The next key is params.key + 1 whatever the response holds. For example, key 3
                // fetches page 3 and asks for page 4 next, even when the result is empty.
                callback.onResult(offers, params.key + 1)
                viewModel.hideLoading()
                viewModel.loading.set(false)
            }

            // Later pages show the error, complete the load with no items and reset the loading indicators.
            override fun onError(error: ApiError?) {
                viewModel.showError(error?.message)
                callback.onResult(ArrayList<OfferViewModel>(), params.key)
                viewModel.hideLoading()
                viewModel.loading.set(false)
            }
        })
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, OfferViewModel>
    ) {
        viewModel.setLoading(false)
        // Page 1 is requested regardless of params. The next key is meta.currentPage + 1, for
        // example 2. A missing meta gives a null next key, which ends appending.
        viewModel.apiClient().getOffers(params.requestedLoadSize, 1, null, null, viewModel.lifecycleOwner, object : DataCallback<BaseResponse<List<Offer?>>?> {
            override fun onSuccess(result: BaseResponse<List<Offer?>>?) {
                val offers = ArrayList<OfferViewModel>()
                result?.data?.forEach {
                    offers.add(OfferViewModel(it, viewModel.localizedResources(), orientation))
                }
                callback.onResult(offers, null, result?.meta?.currentPage?.let { it + 1 })
                viewModel.setItemCount(result?.data?.size ?: 0)
                viewModel.loading.set(false)
                viewModel.hideLoading()
            }

            // A failed first load reports an item count of 0.
            override fun onError(error: ApiError?) {
                viewModel.showError(error?.message)
                viewModel.setItemCount(0)
                viewModel.loading.set(false)
                viewModel.hideLoading()
            }
        })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OfferViewModel>
    ) {
        // Just to satisfy PageKeyedDataSource
    }
}
