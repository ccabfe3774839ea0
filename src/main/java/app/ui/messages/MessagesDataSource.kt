/*
 * Loads pages of message search results for a paged list and turns each returned Message into a
 * row view model. The first load always requests page 1, and later loads use the key handed back
 * by the previous page, so paging only moves forward. Both callback classes pass the rows to the
 * paging library and then clear the view model's loading state, while errors go through showError.
 */
package app.ui.messages

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource
import app.base.BaseViewModel
import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.Message
import com.telriria.data.model.response.BaseResponse

class MessagesDataSource(val viewModel: BaseViewModel<*>, private var searchTxt: ObservableField<String>) :
    PageKeyedDataSource<Int, MessagesListItemViewModel>() {



    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MessagesListItemViewModel>
    ) {
        // The empty view is hidden before the request. The search text is read at load time, so
        // invalidating this source after the text changes starts a new search.
        viewModel.setEmptyVisible(false)

        viewModel.repository().searchMessages(
            searchText = searchTxt.get(),
            perPage = params.requestedLoadSize,
            page = 1,
            lifecycleOwner = viewModel.lifecycleOwner,
            callback = InitialLoadCallback(callback, this)
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MessagesListItemViewModel>) {}

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MessagesListItemViewModel>) {

        viewModel.repository().searchMessages(
            searchText = searchTxt.get(),
            perPage = params.requestedLoadSize,
            page = params.key,
            lifecycleOwner = viewModel.lifecycleOwner,
            callback = AfterLoadCallback(callback, params, this)
        )
    }

    class InitialLoadCallback(
        private val callback: LoadInitialCallback<Int, MessagesListItemViewModel>,
        private val dataSource: MessagesDataSource
    ) : DataCallback<Any> {
        override fun onSuccess(data: Any?) {
            val response = data as BaseResponse<ArrayList<Message?>>?
            val list = ArrayList<MessagesListItemViewModel>()
            response?.data?.let {
                for (message in it) {
                    // Each message is unwrapped with !!, so the response list must hold no null
                    // entries.
                    list.add(
                        MessagesListItemViewModel(
                            message = message!!,
                            context = dataSource.viewModel.context
                        )
                    )
                }
            }

            // The next key comes from the server's current page: meta.currentPage 1 gives key 2
            // for loadAfter. Without meta the key is null and no further pages are requested.
            callback.onResult(
                list,
                null,
                response?.meta?.currentPage?.plus(1)
            )
            // setTotalCount receives only the number of rows in this first page.
            dataSource.viewModel.setTotalCount(response?.data?.size ?: 0)
            dataSource.viewModel.loading.set(false)
            dataSource.viewModel.hideLoading()
        }

        override fun onError(error: ApiError?) {
            dataSource.viewModel.showError(error?.message)
            // On failure onResult is not called, and the total count is reset to zero.
            dataSource.viewModel.setTotalCount(0)
            dataSource.viewModel.loading.set(false)
            dataSource.viewModel.hideLoading()
        }
    }

    class AfterLoadCallback(
        private val callback: LoadCallback<Int, MessagesListItemViewModel>,
        private val params: LoadParams<Int>,
        private val dataSource: MessagesDataSource
    ) : DataCallback<Any> {
        override fun onSuccess(data: Any?) {
            val response = data as BaseResponse<ArrayList<Message?>>?
            val list = ArrayList<MessagesListItemViewModel>()
            response?.data?.let {
                for (message in it) {
                    list.add(
                        MessagesListItemViewModel(
                            message = message!!,
                            context = dataSource.viewModel.context
                        )
                    )
                }
            }

            // The next key is the requested key plus one, independent of the response's meta, so a
            // load for page 2 hands back key 3.
            callback.onResult(list, params.key + 1)

            dataSource.viewModel.hideLoading()
            dataSource.viewModel.loading.set(false)
        }

        /**
         * Errors on later pages are shown and clear the loading state.
         */
        override fun onError(error: ApiError?) {
            dataSource.viewModel.showError(error?.message)
            dataSource.viewModel.hideLoading()
            dataSource.viewModel.loading.set(false)
        }
    }
}
