/*
 * Pages the user's adverts from the server. Each requested page goes to the ads endpoint with its
 * page number and size, and each Car the server returns is wrapped, by its advert, in a
 * CarAdItemViewModel.
 */
package app.ads.paging

import advertise.list.CarAdItemViewModel
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import app.di.resources.LocalizedResources
import app.listener.DataCallback
import app.network.callbacks.ApiClient
import app.paging.ServerPageDataSource
import com.telriria.data.model.Car

/**
 * The user's adverts, a page at a time.
 */
class AdPageDataSource(
    viewModel: BaseViewModel<*>,
    private val repository: ApiClient,
    private val lifecycleOwner: LifecycleOwner?,
    private val resourceProvider: LocalizedResources
) : ServerPageDataSource<CarAdItemViewModel>(viewModel) {

    override fun requestPage(page: Int, perPage: Int, callback: DataCallback<Any>) =
        repository.enqueue(lifecycleOwner, repository.apiService.getAds(page, perPage), callback)

    /**
     * A null entry still yields a row, with a null advert.
     */
    override fun toItems(models: List<*>) = models.map { CarAdItemViewModel((it as Car?)?.carAd, resourceProvider) }
}
