/*
 * Connects the calculate-it results screen to BaseFragment with CarListViewModel. It reuses the
 * calculate-it title string and turns on stub layouts, but names no content view or stubs, so
 * those come from BaseFragment.
 */
package com.telriria.ui.calculateit.result


import com.telriria.R
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.brands.adapter.di.CarListViewModel

class CalculateItResultsFragment : BaseFragment<ViewDataBinding, CarListViewModel>() {

    override fun getLayoutId(): Int = R.layout.calculate_it_results_fragment

    override fun getViewModelClass(): Class<CarListViewModel> = CarListViewModel::class.java

    fun getScreenTitle(): String? {
        return getString(R.string.calculate_it_title)
    }

    override fun bindViewModel(viewModel: CarListViewModel) {
        (viewModel as CarListViewModel?)!!.fragment = this
    }

    override fun hasStubLayouts(): Boolean = true
}
