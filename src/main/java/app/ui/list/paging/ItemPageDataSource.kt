/*
 * Feeds the paged orders list. For each page the base class asks for, requestPage queues the
 * orders call through the ApiClient, tied to the lifecycle owner. toItems wraps each returned
 * model as a CarItemViewModel.
 */
package app.ui.list.paging

import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import app.di.resources.LocalizedResources
import app.listener.DataCallback
import app.network.callbacks.ApiClient
import app.paging.ServerPageDataSource
import com.telriria.data.model.Order
import h.a.g.s.caritem.CarItemViewModel

/**
 * The user's orders, a page at a time, each shown as its car with the order's status.
 */
class ItemPageDataSource(
    viewModel: BaseViewModel<*>,
    private val repository: ApiClient,
    private val lifecycleOwner: LifecycleOwner?,
    private val resourceProvider: LocalizedResources
) : ServerPageDataSource<CarItemViewModel>(viewModel) {

    override fun requestPage(page: Int, perPage: Int, callback: DataCallback<Any>) =
        repository.enqueue(lifecycleOwner, repository.apiService.getOrders(page, perPage), callback)

    /**
     * Each model is cast to a nullable Order, so a null entry is passed on rather than skipped.
     */
    override fun toItems(models: List<*>) = models.map { CarItemViewModel(it as Order?, resourceProvider) }
}
