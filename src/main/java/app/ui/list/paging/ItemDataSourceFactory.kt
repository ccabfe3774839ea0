/*
 * Builds a new ItemPageDataSource each time the paging library asks for one, passing along the
 * view model, API client, lifecycle owner and resources, and publishes every new source through
 * dataSourceLiveData so observers can reach the current one.
 */
package app.ui.list.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel
import app.di.resources.LocalizedResources
import app.network.callbacks.ApiClient
import h.a.g.s.caritem.CarItemViewModel

class ItemDataSourceFactory(private val viewModel: BaseViewModel<*>,
                            private val repository: ApiClient,
                            private val resourceProvider: LocalizedResources,
                            private val lifecycleOwner: LifecycleOwner?
) :
    DataSource.Factory<Int, CarItemViewModel>() {

    override fun create(): DataSource<Int, CarItemViewModel> {
        val itemDataSource = ItemPageDataSource(viewModel, repository, lifecycleOwner, resourceProvider)
        // postValue delivers on the main thread later, so observers see the new source only after
        // create has returned.
        dataSourceLiveData.postValue(itemDataSource)
        return itemDataSource
    }

    @JvmField val dataSourceLiveData = MutableLiveData<ItemPageDataSource>()
}
