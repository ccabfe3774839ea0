/*
 * Loads the brand list page by page for the Android Paging library, wrapping each Brand from the
 * repository in a BrandItemViewModel. loadInitial requests page 1 and loadAfter requests the page
 * in its key. Each passes the repository a private callback that builds the items, hands them to
 * Paging with the next page key, and clears the shared view model's loading and progress state.
 */
package app.brands.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource
import app.base.BaseViewModel
import app.cars.items.BrandItemViewModel
import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.Brand
import com.telriria.data.model.response.BaseResponse

/**
 * searchTxt is read with get() on every request, so an edit to that field is sent with the next
 * page. rangeValue, isMultiSelect and isAllSelected go into each item as it is built.
 */
class BrandDataSource(private val viewModel: BaseViewModel<*>,
                      var searchTxt: ObservableField<out String?>,
                      var rangeValue: Double,
                      var isMultiSelect : Boolean,
                      var isAllSelected : ObservableBoolean) : PageKeyedDataSource<Int, BrandItemViewModel>() {
    private class InitialLoadCallback(
        val callback: LoadInitialCallback<Int, BrandItemViewModel>,
        val dataSource: BrandDataSource
    ) : DataCallback<Any> {
        override fun onSuccess(data: Any?) {
            val brandResponse = data as BaseResponse<ArrayList<Brand?>>?
            val brandList = ArrayList<BrandItemViewModel>()
            brandResponse?.data?.let {
                for (brand in it) {
                    // Each item gets the current context, range value and multi-select mode, plus
                    // the value isAllSelected has right now; items built earlier keep the value
                    // they were given.
                    brandList.add(BrandItemViewModel(brand!!,dataSource.viewModel.context,dataSource.rangeValue,dataSource.isMultiSelect,dataSource.isAllSelected.get()))
                }
            }
            // No previous key is given, so Paging never asks for earlier pages. The next key is
            // the server's currentPage plus one: currentPage 1 makes loadAfter request page 2.
            // With no meta the key is null and paging stops.
            callback.onResult(brandList, null, brandResponse?.meta?.currentPage?.plus(1))
            // totalCount comes from the size of this first page only; later pages do not change
            // it.
            dataSource.viewModel.totalCount = brandResponse?.data?.size!!
            dataSource.viewModel.loading.set(false)
            dataSource.viewModel.hideProgress()
        }

        override fun onError(error: ApiError?) {
            // On failure the error is shown, totalCount resets to 0 and callback receives no result.
            dataSource.viewModel.showError(error?.message)
            dataSource.viewModel.totalCount = 0
            dataSource.viewModel.loading.set(false)
            dataSource.viewModel.hideProgress()
        }
    }

    private class AfterLoadCallback(
        val callback: LoadCallback<Int, BrandItemViewModel>,
        val params: LoadParams<Int>, val dataSource: BrandDataSource
    ) : DataCallback<Any> {
        override fun onSuccess(data: Any?) {
            val brandResponse = data as BaseResponse<ArrayList<Brand?>>?
            val brandList = ArrayList<BrandItemViewModel>()
            brandResponse?.data?.let {
                for (brand in it) {
                    brandList.add(BrandItemViewModel(brand!!,dataSource.viewModel.context,dataSource.rangeValue,dataSource.isMultiSelect,dataSource.isAllSelected.get()))
                }
            }
            // The next key comes from the requested key, not from the response meta: loading key 2
            // hands 3 onward.
            callback.onResult(brandList, params.key + 1)
            dataSource.viewModel.hideProgress()
            dataSource.viewModel.loading.set(false)
        }

        /**
         * Errors are shown and clear loading state; callback receives no result.
         */
        override fun onError(error: ApiError?) {
            dataSource.viewModel.showError(error?.message)
            dataSource.viewModel.hideProgress()
            dataSource.viewModel.loading.set(false)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BrandItemViewModel>
    ) {
        // The refreshing indicator is cleared before the first-page request starts.
        viewModel.setRefreshing(false)
        // Sends the search text, 1 for multi-select or 0 otherwise, the requested size, the fixed
        // "name" and "0" arguments, page 1 and the language code; the reply goes to
        // InitialLoadCallback.
        viewModel.repository().fetchBrands(searchTxt.get(),if (isMultiSelect) 1 else 0, params.requestedLoadSize, "name", "0"
        , 1, viewModel.getLanguageCode(),
            InitialLoadCallback(callback, this)
        )
    }

    /**
     * Paging runs forward only, so no page before the first is fetched.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BrandItemViewModel>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BrandItemViewModel>
    ) {
        // Same request as loadInitial, except the page number comes from params.key.
        viewModel.repository().fetchBrands(searchTxt.get(), if (isMultiSelect) 1 else 0,params.requestedLoadSize, "name", "0", params.key, viewModel.getLanguageCode(),
         AfterLoadCallback(callback, params, this)
        )
    }

}
