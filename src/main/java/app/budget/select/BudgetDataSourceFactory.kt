/*
 * Makes a fresh BudgetPageDataSource each time paging asks for one, and publishes each new source
 * through sourceLiveData.
 */
package app.budget.select

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.budgets.toggle.BudgetItemViewModel

class BudgetDataSourceFactory(val viewModel: BudgetListViewModel) :
    DataSource.Factory<Int, BudgetItemViewModel>() {
    val sourceLiveData: MutableLiveData<BudgetPageDataSource> = MutableLiveData<BudgetPageDataSource>()
    override fun create(): DataSource<Int, BudgetItemViewModel> {
        val dataSource = BudgetPageDataSource(viewModel)
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
