package app.paging

import androidx.paging.PageKeyedDataSource
import app.base.BaseViewModel
import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.data.model.response.BaseResponse

/**
 * Loads a server list page by page (keys are page numbers, from 1, forward only) into the list
 * items of a paged screen. The first page drives the screen's loading, empty and error state; an
 * empty page ends the list.
 */
abstract class ServerPageDataSource<V : Any>(private val viewModel: BaseViewModel<*>) : PageKeyedDataSource<Int, V>() {

    /** Asks for [page] of [perPage] models; the answer is a BaseResponse holding a list. */
    protected abstract fun requestPage(page: Int, perPage: Int, callback: DataCallback<Any>)

    /** The list items shown for one page's models. */
    protected abstract fun toItems(models: List<*>): List<V>

    /** The page size of the first load, kept for every later page so page numbers line up. */
    private var perPage = 0

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, V>) {
        viewModel.setLoading(true)
        perPage = params.requestedLoadSize
        requestPage(1, perPage, object : DataCallback<Any> {
            override fun onSuccess(data: Any?) {
                val models = modelsOf(data)
                callback.onResult(toItems(models), null, if (models.isEmpty()) null else PagedConfigs.addOffset(1, 1))
                viewModel.setItemCount(models.size)
                finishLoading()
            }

            override fun onError(error: ApiError?) {
                viewModel.setItemCount(0)
                viewModel.showError(error?.message)
                finishLoading()
            }
        })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, V>) {
        requestPage(params.key, if (perPage > 0) perPage else params.requestedLoadSize, object : DataCallback<Any> {
            override fun onSuccess(data: Any?) {
                val models = modelsOf(data)
                if (models.isEmpty()) callback.onResult(emptyList(), null)
                else PagedConfigs.submitPage(params.key, 1, callback, toItems(models))
                finishLoading()
            }

            /** A later page that fails ends the list where it is. */
            override fun onError(error: ApiError?) {
                finishLoading()
            }
        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, V>) {}

    private fun modelsOf(data: Any?): List<*> = (data as BaseResponse<*>?)?.data as List<*>? ?: emptyList<Any>()

    private fun finishLoading() {
        viewModel.hideLoading()
        viewModel.setRefreshing(false)
    }
}
