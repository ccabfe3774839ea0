package app.ads.paging

import advertise.list.CarAdItemViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel
import app.di.resources.LocalizedResources
import app.network.callbacks.ApiClient

class AdDataSourceFactory(
    private val viewModel: BaseViewModel<*>,
    private val repository: ApiClient,
    private val resourceProvider: LocalizedResources,
    private val lifecycleOwner: LifecycleOwner?
) : DataSource.Factory<Int, CarAdItemViewModel>() {

    private val dataSourceLiveData = MutableLiveData<AdPageDataSource>()

    /** The newest data source, for invalidating after an ad is removed. */
    fun getDataSourceLiveData(): MutableLiveData<AdPageDataSource> = dataSourceLiveData

    /** Each invalidation asks for a new source; postValue because create() may run off the main thread. */
    override fun create(): DataSource<Int, CarAdItemViewModel> {
        val dataSource = AdPageDataSource(viewModel, repository, lifecycleOwner, resourceProvider)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
