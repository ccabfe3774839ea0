/*
 * Watches the paged budget list: each new list goes to the adapter, if there is one, and the
 * loading flag is cleared.
 */
package app.budget.select

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.budgets.toggle.BudgetItemViewModel

class BudgetListSubmitter(val viewModel: BudgetListViewModel) : Observer<PagedList<BudgetItemViewModel>> {
    override fun onChanged(t: PagedList<BudgetItemViewModel>) {
        viewModel.adapter?.submitList(t)
        viewModel.loading.set(false)
    }
}
