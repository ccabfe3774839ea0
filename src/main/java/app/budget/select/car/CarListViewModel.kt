/*
 * Shows the paged cars for one budget and optional brand ids. onInit reads the Budget and brand
 * ids from the screen arguments and builds the range caption. initCarsList then turns the query
 * map from buildFilters into a CarPageDataSourceFactory and a paged LiveData that
 * BudgetsListObserver watches. Row taps go through CarItemClickHandler, which reads rows back by
 * position.
 */
package app.budget.select.car

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.cars.items.CarItemViewModel
import app.filter.ListViewMode
import app.filter.Orientation
import app.paging.PagedConfigs
import app.ui.adapter.BrandsAdapter
import com.telriria.R
import com.telriria.data.model.Budget

class CarListViewModel() : BaseViewModel<Any>() {
    var budget: Budget? = null
    var budgetId: Int? = null
    var brandId: String? = null
    var filterText: ObservableField<String> = ObservableField("")
    lateinit var carsDataSourceFactory: CarPageDataSourceFactory
    var adapter: BrandsAdapter<CarItemViewModel> = BrandsAdapter(CarItemClickHandler(this))
    fun getCarsList(): LiveData<PagedList<CarItemViewModel>> {
        return carsList
    }

    private lateinit var carsList: LiveData<PagedList<CarItemViewModel>>
    var refreshListener: SwipeRefreshLayout.OnRefreshListener = BudgetsListRefreshListener(this)
    var orientation: Orientation = Orientation.ORIENTATION_VERTICAL
    override fun onInit() {
        super.onInit()
        // The cast has a non-null target, so missing arguments or a missing budget_id entry throw
        // instead of leaving budget null.
        budget = getArgs()?.getSerializable("budget_id") as Budget
        budgetId = budget?.id
        // Holds a single id from itemListener or the comma-joined ids from BudgetClickHandler, and
        // is null when absent.
        brandId = getArgs()?.getString("budget_brand_id")
        // The caption wraps the budget's from and to values each in string_between, places them in
        // the choose-range and "and" strings, and joins them with two spaces.
        filterText.set(
            resourceProvider.getString(
                R.string.string_choose_range,
                resourceProvider.getString(R.string.string_between, budget?.from)
            ) + "  " + resourceProvider.getString(
                R.string.string_and,
                resourceProvider.getString(R.string.string_between, budget?.to)
            )
        )
        initCarsList()
        // lifecycleOwner must be set before onInit, or the !! throws.
        getCarsList().observe(lifecycleOwner!!, BudgetsListObserver(this))
    }

    fun initCarsList(): LiveData<PagedList<CarItemViewModel>> {
        // The result of this first call is not used.
        buildFilters()
        val filters: HashMap<String, String> = buildFilters()
        carsDataSourceFactory = CarPageDataSourceFactory(
            this,
            filters,
            ListViewMode.CAR_BUDGET_LIST,
            apiClient,
            resourceProvider,
            lifecycleOwner
        )
        val config = PagedConfigs.createConfig(
            true, 15, 15,
            "Builder()\n            .s\u2026NUM)\n            .build()"
        )
        carsList = PagedConfigs.buildLiveData(
            LivePagedListBuilder(carsDataSourceFactory, config),
            "null cannot be cast to non-null type androidx.lifecycle.LiveData<androidx.paging.PagedList<com.telriria.ui.home.viewmodels.CarItemViewModel>>",
            "<set-?>"
        )
        return carsList
    }

    /**
     * used=0, new=1, sortBy=created_at and desc=1 are always set. budget_id is added when set, and
     * brand_id only for a non-empty brandId. For budget 4 and brands "3,7" the map also holds
     * budget_id=4 and brand_id=3,7.
     */
    fun buildFilters(): HashMap<String, String> {
        val filters: HashMap<String, String> = HashMap<String, String>()
        filters["used"] = "0"
        filters["new"] = "1"
        budgetId?.apply {
            filters["budget_id"] = this.toString()
        }
        brandId?.apply {
            if (this.isNotEmpty()) {
                filters["brand_id"] = this
            }
        }
        if ("created_at".isNotEmpty()) {
            filters["sortBy"] = "created_at"
        }
        filters["desc"] = "1"
        return filters
    }
}
