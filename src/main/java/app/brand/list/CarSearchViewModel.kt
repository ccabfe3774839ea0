/*
 * Backs the car search screen: paged brands whose clicks fill selectedBrandIds, related cars
 * filled by RelatedCarsListener, and a search listener that sends the ids and query text to the
 * results screen. initialize must run first, with lifecycleOwner already set, since both lists
 * observe through it.
 */
package app.brand.list

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.brands.list.BrandDataSourceFactory
import app.cars.items.BrandItemViewModel
import app.cars.items.CarItemViewModel
import app.filter.Orientation
import app.filter.SelectListener
import app.network.callbacks.PassThroughCallback2
import app.ui.adapter.BrandsAdapter
import app.ui.adapter.ItemAdapter
import app.ui.binding2.Screen

class CarSearchViewModel : BaseViewModel<Any>() {

    lateinit var brandsList: LiveData<PagedList<BrandItemViewModel>>
    lateinit var brandsDataSourceFactory: BrandDataSourceFactory
    var brandsAdapter: BrandsAdapter<BrandItemViewModel> = BrandsAdapter(BrandSelectionListener(this))

    /**
     * The adapter and click listener both index this list by position, so it must match the
     * adapter's items.
     */
    val relatedCars = arrayListOf<CarItemViewModel>()
    @JvmField
    var relatedCarsAdapter: ItemAdapter<CarItemViewModel>? = ItemAdapter(
        relatedCars,
        CarItemClickListener(this)
    )

    var isRefreshing = ObservableBoolean(false)
    @JvmField
    var hasRelatedCars = ObservableBoolean(false)

    val selectedBrandIds = arrayListOf<Int>()

    var searchListener = object : SelectListener {
        override fun onSelect(query: String?) {
            val e = Bundle()
            // Selected ids are joined with commas, e.g. [3, 7] becomes "3,7"; no selection gives
            // an empty string.
            e.putString("car_search_brands_ids", selectedBrandIds.joinToString(","))
            e.putString("car_search_text", query)

            navigate(Screen.SEARCH_RESULT, e)
        }
    }

    @JvmField
    var brandsOrientation = Orientation.ORIENTATION_HORIZONTAL
    @JvmField
    var carsOrientation = Orientation.ORIENTATION_HORIZONTAL
    @JvmField
    var brandsSpanCount = ObservableInt(3)

    override fun initialize() {
        super.initialize()

        navigator?.attachViewModel(
            searchListener
        )

        initBrandsList()
        loadRelatedCars("created_at")
    }

    fun loadRelatedCars(sortBy: String) {
        // Shows loading, then enqueues the request; the response reaches RelatedCarsListener
        // through LiveData tied to lifecycleOwner, and that listener hides loading.
        showLoading(true)

        val manager = apiClient
        val remote = manager.apiService
        val passThroughCallback2 = PassThroughCallback2(
            manager.createLiveData(
                lifecycleOwner,
                RelatedCarsListener(this)
            )
        )

        remote.enqueue(remote.api.getRelatedCarSearch(), passThroughCallback2)
    }

    fun initBrandsList() {
        brandsDataSourceFactory = BrandDataSourceFactory(
            this,
            ObservableField<String>(""),
            3.5, false
        )

        // Pages of 15 with placeholders, so unloaded rows show as null items, hence the null-safe
        // lookups in BrandSelectionListener.
        val config = PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).setInitialLoadSizeHint(15).build()

        // Drops observers of the previous LiveData so a second call does not leave a stale list
        // still submitting to the adapter.
        if (::brandsList.isInitialized) brandsList.removeObservers(lifecycleOwner!!)
        brandsList = LivePagedListBuilder<Int, BrandItemViewModel>(
            brandsDataSourceFactory, config
        ).build()

        brandsList.observe(lifecycleOwner!!, ListSubmitObserver(this))
    }
}
