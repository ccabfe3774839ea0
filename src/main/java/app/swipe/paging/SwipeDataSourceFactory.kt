/*
 * Creates a SwipeDataSource of car items each time the paging library asks, handing it the view
 * model, API client, lifecycle owner, localized resources, delete flag and swipe listener given
 * here, and posts each new source to sourceLiveData.
 */
package app.swipe.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel
import app.di.resources.LocalizedResources
import app.network.callbacks.ApiClient
import app.car.list.CarItem
import com.telriria.ui.base.swip.SwipeLayout

class SwipeDataSourceFactory constructor(
    private val viewModel: BaseViewModel<*>,
    private val repository: ApiClient,
    private val resourceProvider: LocalizedResources,
    private val lifecycleOwner: LifecycleOwner?,
    private var showDelete: Boolean,
    private val itemDeleteSwipeListener: SwipeLayout.SwipeListener
) : DataSource.Factory<Int, CarItem>() {

    val sourceLiveData = MutableLiveData<SwipeDataSource>()

    override fun create(): DataSource<Int, CarItem> {
        // The arguments go in a different order from the constructor, with lifecycleOwner before
        // resourceProvider.
        val dataSource =
            SwipeDataSource(
                viewModel,
                repository,
                lifecycleOwner,
                resourceProvider,
                showDelete,
                itemDeleteSwipeListener
            )
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
