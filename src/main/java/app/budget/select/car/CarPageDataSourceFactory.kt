/*
 * Builds a new CarPageDataSource each time the paging library asks for one. Every source gets the
 * same filters, mode, client, resources and lifecycle owner. The newest source is published in
 * dataSourceLiveData for anyone holding the factory.
 */
package app.budget.select.car

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel
import app.cars.items.CarItemViewModel
import app.di.resources.LocalizedResources
import app.filter.ListViewMode
import app.network.callbacks.ApiClient

class CarPageDataSourceFactory(
    private val viewModel: BaseViewModel<*>,
    private val filters: HashMap<String, String>,
    private val mode: ListViewMode,
    private val repository: ApiClient,
    private val resourceProvider: LocalizedResources,
    private val lifecycleOwner: LifecycleOwner?
) : DataSource.Factory<Int, CarItemViewModel>() {

    /**
     * Empty until create() first runs. Because postValue hands the value to the main thread later,
     * an observer can see a source only after create() has returned it.
     */
    @JvmField val dataSourceLiveData = MutableLiveData<CarPageDataSource>()

    /** Each invalidation asks for a new source; postValue because create() may run off the main thread. */
    override fun create(): DataSource<Int, CarItemViewModel> {
        val dataSource = CarPageDataSource(viewModel, filters, mode, repository, resourceProvider, lifecycleOwner)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
