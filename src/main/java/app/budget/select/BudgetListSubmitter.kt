package app.budget.select

import androidx.paging.PagedList
import app.budgets.toggle.BudgetItemViewModel

class BudgetListSubmitter(val viewModel: BudgetListViewModel) : Function1<PagedList<BudgetItemViewModel>, Unit> {
    /**
     * Each new list replaces the adapter's contents and clears the loading flag; with no adapter,
     * only the flag changes.
     */
    override fun invoke(t: PagedList<BudgetItemViewModel>) {
        viewModel.adapter?.submitList(t)
        viewModel.loadingFlag.set(false)
    }
}
