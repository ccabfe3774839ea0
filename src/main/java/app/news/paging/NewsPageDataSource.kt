/*
 * Loads news pages from the repository, keyed by page number, and wraps each News record in a
 * NewsItemViewModel. The initial load asks for page 1 and takes its next key from the response's
 * current page plus one, while later loads request the given key and pass key plus one on. Every
 * callback clears the view model's loading and refreshing state, whether the request succeeds or
 * fails.
 */
package app.news.paging

import androidx.paging.PageKeyedDataSource
import app.base.BaseViewModel
import app.listener.DataCallback
import app.network.error.ApiError
import app.filter.Orientation
import app.cars.items.NewsItemViewModel
import com.telriria.data.model.New
import com.telriria.data.model.response.BaseResponse
import java.util.ArrayList

class NewsPageDataSource(private val viewModel: BaseViewModel<*>, private val orientation: Orientation) : PageKeyedDataSource<Int, NewsItemViewModel>() {

    /**
     * Left empty so no earlier pages are requested; the initial load also passes null as its
     * previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, NewsItemViewModel>) {
        // Pages are only loaded forward
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, NewsItemViewModel>) {
        // The requested load size is the page size of 15 set in NewsViewModel, and the key is the
        // page number.
        viewModel.repository().getNews(params.requestedLoadSize, params.key, null, null, viewModel.lifecycleOwner, NewsLoadCallback(callback, params, this))
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, NewsItemViewModel>) {
        viewModel.showEmptyView(false)
        viewModel.repository().getNews(params.requestedLoadSize, 1, null, null, viewModel.lifecycleOwner, InitialNewsLoadCallback(callback, this))
    }

    class NewsLoadCallback(private val callback: LoadCallback<Int, NewsItemViewModel>, private val params: LoadParams<Int>, private val dataSource: NewsPageDataSource) : DataCallback<Any?> {

        override fun onSuccess(o: Any?) {
            val response = o as BaseResponse<*>?
            val list = ArrayList<NewsItemViewModel>()
            if (response != null) {
                (response.data as ArrayList<New>?)?.forEach {
                    list.add(NewsItemViewModel(it, dataSource.viewModel.resourceProvider(), dataSource.orientation))
                }
            }
            // The next key is the requested key plus one, so key 2 yields 3, without checking
            // whether the server has more pages.
            callback.onResult(list, params.key + 1)
            dataSource.viewModel.hideLoading()
            dataSource.viewModel.refreshing.set(false)
        }

        /**
         * Shows the error and hands back an empty page, which ends paging until a refresh.
         */
        override fun onError(error: ApiError?) {
            dataSource.viewModel.showError(error?.message)
            callback.onResult(ArrayList(), params.key)
            dataSource.viewModel.hideLoading()
            dataSource.viewModel.refreshing.set(false)
        }
    }

    class InitialNewsLoadCallback(private val callback: LoadInitialCallback<Int, NewsItemViewModel>, private val dataSource: NewsPageDataSource) : DataCallback<Any?> {

        override fun onSuccess(o: Any?) {
            val response = o as BaseResponse<*>?
            val list = ArrayList<NewsItemViewModel>()
            if (response != null) {
                (response.data as ArrayList<New>?)?.forEach {
                    list.add(NewsItemViewModel(it, dataSource.viewModel.resourceProvider(), dataSource.orientation))
                }
            }
            // The next key comes from meta.currentPage, so currentPage 1 gives 2, and a missing
            // meta gives null, which stops further loads.
            callback.onResult(list, null, response?.meta?.currentPage?.plus(1))
            // The item count is the first page's size, or 0 when the response or its data is null.
            dataSource.viewModel.setItemCount((response?.data as ArrayList<*>?)?.size ?: 0)
            dataSource.viewModel.refreshing.set(false)
            dataSource.viewModel.hideLoading()
        }

        override fun onError(error: ApiError?) {
            dataSource.viewModel.showError(error?.message)
            dataSource.viewModel.setItemCount(0)
            dataSource.viewModel.refreshing.set(false)
            dataSource.viewModel.hideLoading()
        }
    }
}
