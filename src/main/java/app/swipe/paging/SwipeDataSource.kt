package app.swipe.paging

import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import app.car.list.CarItem
import app.di.resources.LocalizedResources
import app.listener.DataCallback
import app.network.callbacks.ApiClient
import app.paging.ServerPageDataSource
import com.telriria.data.model.Car
import com.telriria.ui.base.swip.SwipeLayout

/**
 * The user's cars, a page at a time, as rows that swipe open on their delete action; [showDelete]
 * says whether the rows offer it.
 */
class SwipeDataSource(
    viewModel: BaseViewModel<*>,
    private val repository: ApiClient,
    private val lifecycleOwner: LifecycleOwner?,
    private val resourceProvider: LocalizedResources,
    val showDelete: Boolean,
    private val itemDeleteSwipeListener: SwipeLayout.SwipeListener
) : ServerPageDataSource<CarItem>(viewModel) {

    override fun requestPage(page: Int, perPage: Int, callback: DataCallback<Any>) =
        repository.enqueue(lifecycleOwner, repository.apiService.getMyCars(page, perPage), callback)

    override fun toItems(models: List<*>) = models.map { CarItem(it as Car?, itemDeleteSwipeListener, resourceProvider) }
}
