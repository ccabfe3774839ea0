/*
 * Budget-selection screen. It gives BaseFragment its layout, a dedicated progress layout, the
 * BudgetListViewModel class and default tab 15, and registers itself as navigator of the view
 * model passed to bindViewModel.
 */
package com.telriria.ui.choosebudget

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.budget.select.BudgetListViewModel
import com.telriria.R

class ChooseYourBudgetFragment : BaseFragment<ViewDataBinding, BudgetListViewModel>() {

    override fun getDefaultTab(): Int = 15

    /**
     * Toolbar title, looked up from resources each time it is read, so it needs an attached
     * context.
     */
    val title: String
        get() = getString(R.string.choose_budget_toolbar_title)

    override fun bindViewModel(baseViewModel: BudgetListViewModel) {
        val viewModel = baseViewModel as BudgetListViewModel
        viewModel.navigator = this
    }

    override fun getLayoutId(): Int = R.layout.choose_your_budget_layout

    override fun getViewModelClass(): Class<BudgetListViewModel> = BudgetListViewModel::class.java

    override fun getProgressLayoutId(): Int = R.layout.layout_progress_budget_pick

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    override fun isLoading(): Boolean = false
}
