/*
 * Fetches cars from the server one page at a time and turns each returned model into a car list
 * row in the chosen layout. The query for every page is the fixed filters plus two paging keys, so
 * a page asks for the same cars with only its number and size changed.
 */
package app.budget.select.car

import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import app.cars.items.CarItemViewModel
import app.di.resources.LocalizedResources
import app.filter.ListViewMode
import app.listener.DataCallback
import app.network.callbacks.ApiClient
import app.paging.ServerPageDataSource
import com.telriria.data.model.Car

/**
 * The cars matching [filters], a page at a time, shown in the [mode] list layout.
 */
class CarPageDataSource(
    viewModel: BaseViewModel<*>,
    private val filters: HashMap<String, String>,
    private val mode: ListViewMode,
    private val repository: ApiClient,
    private val resourceProvider: LocalizedResources,
    private val lifecycleOwner: LifecycleOwner?
) : ServerPageDataSource<CarItemViewModel>(viewModel) {

    override fun requestPage(page: Int, perPage: Int, callback: DataCallback<Any>) {
        // Copies the filters first because the factory hands the same map to every new source, so
        // adding the paging keys to it directly would leak them into later sources.
        val query = HashMap(filters)
        // The paging keys are added after the copy, so a filter already named "page" or "perPage"
        // is replaced, not kept.
        query["page"] = page.toString()
        query["perPage"] = perPage.toString()
        repository.fetchCars(query, lifecycleOwner, callback)
    }

    /**
     * Each model is cast to Car?, so a null model still becomes a row; a model of any other type
     * throws ClassCastException.
     */
    override fun toItems(models: List<*>) = models.map { CarItemViewModel(it as Car?, resourceProvider, mode) }
}
