/*
 * Holds the paged budget list. onInit creates the data source factory, builds the LiveData of
 * BudgetItemViewModel rows from it, and attaches BudgetListSubmitter so each new list reaches the
 * adapter. Row taps arrive through BudgetClickHandler and brand picks through itemListener. Both
 * read rows back by position from getBudgetsList and navigate to the budget car list with
 * budget_id and budget_brand_id in a bundle.
 */
package app.budget.select

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.budgets.toggle.BrandSelectListener
import app.budgets.toggle.BudgetItemViewModel
import app.filter.Orientation
import app.paging.PagedConfigs
import app.ui.adapter.BrandsAdapter
import app.ui.binding2.Screen
import com.telriria.data.model.Brand

class BudgetListViewModel() : BaseViewModel<Any>() {
    lateinit var budgetsDataSourceFactory: BudgetDataSourceFactory
    /**
     * budgetsList is lateinit, so calling this before onInit throws
     * UninitializedPropertyAccessException.
     */
    fun getBudgetsList(): LiveData<PagedList<BudgetItemViewModel>> {
        return budgetsList
    }

    var adapter: BrandsAdapter<BudgetItemViewModel>? = BrandsAdapter(BudgetClickHandler(this))
    private lateinit var budgetsList: LiveData<PagedList<BudgetItemViewModel>>
    var refreshListener: SwipeRefreshLayout.OnRefreshListener = BudgetsRefreshListener(this)
    var orientation: Orientation = Orientation.ORIENTATION_VERTICAL
    val itemListener = object : BrandSelectListener {
        override fun onBrandSelected(position: Int, brand: Brand) {
            val bundle = Bundle()
            getBudgetsList().getValue()?.get(position)?.budget?.let {
                bundle.putSerializable("budget_id", it)
            }
            // brand.id!! throws if the picked brand has no id. The single id is stored as a
            // string, the same key that BudgetClickHandler fills with comma-joined ids.
            bundle.putString("budget_brand_id", brand.id!!.toString())
            navigateTo(Screen.CHOOSE_YOUR_BUDGET_CAR_LIST, bundle)
        }
    }

    override fun onInit() {
        super.onInit()
        budgetsDataSourceFactory = BudgetDataSourceFactory(this)
        val config = PagedConfigs.createConfig(
            true, 15, 15,
            "Builder()\n            .s\u2026NUM)\n            .build()"
        )
        budgetsList = PagedConfigs.buildLiveData(
            LivePagedListBuilder(budgetsDataSourceFactory, config),
            "null cannot be cast to non-null type androidx.lifecycle.LiveData<androidx.paging.PagedList<com.telriria.ui.choosebudget.viewmodels.BudgetItemListViewModel>>",
            "<set-?>"
        )
        // lifecycleOwner must be set before onInit, or the !! throws. Observation ends with that
        // owner's lifecycle.
        budgetsList.observe(lifecycleOwner!!, BudgetListSubmitter(this))
    }
}
