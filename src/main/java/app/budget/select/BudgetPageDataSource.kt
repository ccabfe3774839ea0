/*
 * Loads budgets page by page through apiClient.fetchBudgets. loadInitial always requests page 1
 * and takes the next key from the response's current page. loadAfter requests the page named by
 * its key and hands the rows to PagedConfigs.submitPage. Both turn each Budget into a
 * BudgetItemViewModel wired to the view model's itemListener and resourceProvider, and both hide
 * progress and clear the loading flag on success or error. Backward paging does nothing.
 */
package app.budget.select

import androidx.paging.PageKeyedDataSource
import app.budgets.toggle.BudgetItemViewModel
import app.listener.DataCallback
import app.network.error.ApiError
import app.paging.PagedConfigs
import com.telriria.data.model.Budget
import com.telriria.data.model.MetaData
import com.telriria.data.model.response.BaseResponse

class BudgetPageDataSource(val viewModel: BudgetListViewModel) : PageKeyedDataSource<Int, BudgetItemViewModel>() {
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, BudgetItemViewModel>) {
        // Only forward paging is supported.
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BudgetItemViewModel>) {
       viewModel.setLoading(false)
        viewModel.apiClient.fetchBudgets(
            params.key,
            params.requestedLoadSize,
            viewModel.lifecycleOwner,
            object : DataCallback<Any> {
                override fun onSuccess(data: Any?) {
                    // The payload is untyped. A non-BaseResponse payload throws
                    // ClassCastException, and the list's element type is not checked at run time.
                    // A null payload yields an empty page.
                    val response: BaseResponse<ArrayList<Budget>>? = data as BaseResponse<ArrayList<Budget>>?
                    val list: ArrayList<BudgetItemViewModel> = ArrayList<BudgetItemViewModel>()
                    // Row indexes continue from the adapter's current item count. With 15 rows
                    // shown, a page of 15 budgets gets indexes 15 through 29; with no adapter they
                    // start at 0.
                    var i: Int = viewModel.adapter?.itemCount ?: 0
                    if (response != null) {
                        val budgets = response.data
                        if (budgets != null) {
                            for (budget in budgets) {
                                list.add(
                                    BudgetItemViewModel(
                                        budget,
                                        i,
                                        viewModel.itemListener,
                                        viewModel.resourceProvider
                                    )
                                )
                                i++
                            }
                        }
                    }
                    // The page, which is empty if the response or its data was null, goes out with
                    // the request key and callback through PagedConfigs.submitPage.
                    PagedConfigs.submitPage(params.key, 1, callback, list)
                    viewModel.hideProgress()
                    viewModel.loading.set(false)
                }

                // On error the message shows; no page is delivered to the callback, and progress
                // and the loading flag are cleared.
                override fun onError(error: ApiError?) {
                    viewModel.showError(error?.message)
                    viewModel.hideProgress()
                    viewModel.loading.set(false)
                }
            }
        )
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, BudgetItemViewModel>) {
        viewModel.setLoading(false)
        viewModel.apiClient.fetchBudgets(
            1,
            params.requestedLoadSize,
            viewModel.lifecycleOwner,
            object : DataCallback<Any> {
                override fun onSuccess(data: Any?) {
                    val response: BaseResponse<ArrayList<Budget>>? = data as BaseResponse<ArrayList<Budget>>?
                    val list: ArrayList<BudgetItemViewModel> = ArrayList<BudgetItemViewModel>()
                    // Indexing works the same way as in loadAfter. If the adapter holds no items
                    // yet, indexes start at 0.
                    var i: Int = viewModel.adapter?.itemCount ?: 0
                    if (response != null) {
                        val budgets = response.data
                        if (budgets != null) {
                            for (budget in budgets) {
                                list.add(
                                    BudgetItemViewModel(
                                        budget,
                                        i,
                                        viewModel.itemListener,
                                        viewModel.resourceProvider
                                    )
                                )
                                i++
                            }
                        }
                    }
                    val meta: MetaData? = response?.meta
                    val currentPage: Int? = meta?.currentPage
                    // The next key comes from meta.currentPage through PagedConfigs.addOffset.
                    // With no response or no currentPage the key is null, which tells
                    // PageKeyedDataSource there is no next page, so loadAfter is never called.
                    val key: Int? =
                        if (response != null && currentPage != null) PagedConfigs.addOffset(
                            currentPage,
                            1
                        ) else null
                    // A null previous key marks that there is no earlier page, so paging never
                    // asks for one.
                    callback.onResult(list, null, key)
                    viewModel.hideProgress()
                    viewModel.loading.set(false)
                }

                // Unlike loadAfter, no error message is shown here. callback.onResult is not
                // called, so the initial load delivers no rows.
                override fun onError(error: ApiError?) {
                    viewModel.hideProgress()
                    viewModel.loading.set(false)
                }
            }
        )
    }
}
