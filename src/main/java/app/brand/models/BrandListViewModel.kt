/*
 * Builds a paged list of brand items for a grid with three columns, fed by a data source factory
 * that receives the shared search text. Each new page list goes to an observer tied to the
 * lifecycle owner. onInit reads the category-selection flag from the arguments and then calls
 * loadBrands. Each call to loadBrands builds a fresh factory and LiveData.
 */
package app.brand.models

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.brands.list.BrandDataSourceFactory
import app.cars.items.BrandItemViewModel
import app.filter.Orientation
import app.ui.adapter.BrandsAdapter

class BrandListViewModel : BaseViewModel<Any>() {

    /**
     * Reassigned on every loadBrands call.
     */
    lateinit var brandsDataSourceFactory: BrandDataSourceFactory
    /**
     * BrandSelectionListener indexes into its current value, so loadBrands must have run and
     * delivered a list before any click.
     */
    lateinit var brandsList: LiveData<PagedList<BrandItemViewModel?>>
    var carCategorySelection: Boolean? = null
    /**
     * Index of the item whose divider is shown; it starts at 0, so the first click clears item 0's
     * divider.
     */
    var selectedIndex: Int = 0

    @JvmField
    var layoutOrientation: Orientation = Orientation.ORIENTATION_GRID
    @JvmField
    var spanCount: Int = 3

    val brandsAdapter = BrandsAdapter<BrandItemViewModel>(BrandSelectionListener(this))
    @JvmField
    val refreshListener: SwipeRefreshLayout.OnRefreshListener = BrandRefreshListener(this)
    @JvmField
    val isLoading = ObservableField<Boolean>(true)
    /**
     * Every factory built here gets this same observable instance.
     */
    val searchText = ObservableField<String?>("")

    override fun onInit() {
        super.onInit()
        // Stays null when there are no arguments; with arguments but no such key, Bundle returns
        // false.
        carCategorySelection = arguments?.getBoolean("car_category_selection")
        brandsDataSourceFactory = BrandDataSourceFactory(
                this,
                this.searchText,
                3.0,
                false
        )
        loadBrands()
    }

    fun loadBrands() {
        brandsDataSourceFactory = BrandDataSourceFactory(
                this,
                this.searchText,
                3.0,
                false
        )
        // The initial load hint equals the page size, so the first load asks for one page of 15
        // items and later loads come 15 at a time.
        brandsList = LivePagedListBuilder(
                brandsDataSourceFactory,
                PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setInitialLoadSizeHint(15)
                        .setPageSize(15)
                        .build()
        ).build() as LiveData<PagedList<BrandItemViewModel?>>
        // The lifecycle owner must already be set, or the !! throws; only the newly built LiveData
        // gets this observer.
        brandsList.observe(lifecycleOwner!!, BrandListSubmitObserver(this))
    }

}
