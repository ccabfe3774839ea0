/*
 * Builds a paged list of brand items and feeds each page into a grid adapter with three columns.
 * onInit reads the car_category_selection argument, and then loadBrands wires a data source
 * factory over searchQuery into a LivePagedListBuilder. A query selection refreshes the host
 * fragment. It then either starts the first load or invalidates the current data source so that
 * paging rebuilds it from the factory.
 */
package app.brands.list

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.brands.list.Refreshable
import app.cars.items.BrandItemViewModel
import app.filter.Orientation
import app.filter.SelectListener
import app.ui.adapter.BrandsAdapter

class BrandsViewModel : BaseViewModel<Refreshable>() {

    lateinit var brandsDataSourceFactory: BrandDataSourceFactory
    var carCategorySelection: Boolean? = null
    lateinit var brandsList: LiveData<PagedList<BrandItemViewModel>>
    var selectedIndex = 0
    @JvmField
    val brandsAdapter: BrandsAdapter<BrandItemViewModel>? = BrandsAdapter<BrandItemViewModel>(PageChangeHandler(this))

    @JvmField
    val refreshListener: SwipeRefreshLayout.OnRefreshListener = BrandListRefreshListener(this)
    @JvmField
    val queryListener = object : SelectListener{
        override fun onSelect(query: String?) {
            (fragment as Refreshable?)!!.onRefresh()
            // No data source exists until paging has created one, so the first query builds the
            // whole pipeline instead.
            if(brandsDataSourceFactory.dataSourceLiveData.value == null)
                loadBrands()
            else
                brandsDataSourceFactory.dataSourceLiveData.value!!.invalidate()
        }
    }

    @JvmField
    val searchQuery = ObservableField("")
    @JvmField
    val layoutOrientation = Orientation.ORIENTATION_GRID
    @JvmField
    val spanCount = 3


    override fun onInit() {
        super.onInit()

        // A missing argument or bundle counts as false, so the factory then receives true.
        carCategorySelection = arguments?.getBoolean("car_category_selection") ?: false
        brandsDataSourceFactory =
            BrandDataSourceFactory(
                this,
                searchQuery,
                3.0,
                !carCategorySelection!!
            )
        loadBrands()

    }


    fun loadBrands(){
        // Each call replaces the factory, including the one just built in onInit, and the new
        // paged list gets a fresh observer.
        brandsDataSourceFactory =
            BrandDataSourceFactory(
                this,
                searchQuery,
                3.0,
                !carCategorySelection!!
            )
        // With placeholders on, the list can hold slots for items not yet loaded. Both the first
        // load and each later page ask for 15 items.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(15)
            .setPageSize(15)
            .build()

        val pagedListBuilder = LivePagedListBuilder(brandsDataSourceFactory, config)
        brandsList = pagedListBuilder.build()
        // lifecycleOwner must be set before loading. Every emitted list goes to the adapter and
        // ends the loading state.
        brandsList.observe(lifecycleOwner!!, Observer { t ->
            brandsAdapter?.submitList(t)
            loading.set(false)
        })
    }
}
