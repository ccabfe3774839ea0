/*
 * Budget car-list screen. It gives BaseFragment the list layout and the CarListViewModel class,
 * marks itself as a root screen with stub layouts and no loading state, and sets itself as
 * navigator of the view model it is handed.
 */
package com.telriria.ui.choosebudget.carlist

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.budget.select.car.CarListViewModel
import com.telriria.R

class BudgetCarListFragment : BaseFragment<ViewDataBinding, CarListViewModel>() {

    override fun bindViewModel(baseViewModel: CarListViewModel) {
        val viewModel = baseViewModel as CarListViewModel
        viewModel.navigator = this
    }

    override fun getLayoutId(): Int = R.layout.budget_cars_list_layout

    override fun getViewModelClass(): Class<CarListViewModel> = CarListViewModel::class.java

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    override fun isLoading(): Boolean = false
}
