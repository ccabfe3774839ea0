package com.telriria.ui.choosebudget.carlist

import app.core.base.BaseFragment
import app.base.BaseViewModel
import app.budget.select.car.CarListViewModel
import com.telriria.R

class BudgetCarListFragment : BaseFragment() {

    override fun bindViewModel(baseViewModel: BaseViewModel) {
        // No title or defaultTab override, so BaseFragment's values apply. The cast must match
        // viewModelClass.
        val viewModel = baseViewModel as CarListViewModel
        viewModel.navigator = this
    }

    override val layoutId: Int = R.layout.fragment_budget_car_list

    override val viewModelClass: Class<CarListViewModel> = CarListViewModel::class.java

    override val isAtRoot: Boolean = true

    override val hasStubLayouts: Boolean = true

    override val isLoading: Boolean = false
}
