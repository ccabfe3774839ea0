package com.telriria.ui.choosebudget

import app.core.base.BaseFragment
import app.base.BaseViewModel
import app.budget.select.BudgetListViewModel
import com.telriria.R

class ChooseYourBudgetFragment : BaseFragment() {

    override val defaultTab: Int = 15

    override val title: String
        get() = getString(R.string.choose_budget_toolbar_title)

    override fun bindViewModel(baseViewModel: BaseViewModel) {
        // The cast relies on viewModelClass being BudgetListViewModel; change both together or
        // binding throws ClassCastException.
        val viewModel = baseViewModel as BudgetListViewModel
        viewModel.navigator = this
    }

    override val layoutId: Int = R.layout.fragment_choose_your_budget

    override val viewModelClass: Class<BudgetListViewModel> = BudgetListViewModel::class.java

    override val progressLayoutId: Int = R.layout.layout_progress_budget_pick

    override val isAtRoot: Boolean = true

    override val hasStubLayouts: Boolean = true

    override val isLoading: Boolean = false
}
