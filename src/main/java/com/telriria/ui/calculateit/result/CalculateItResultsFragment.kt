package com.telriria.ui.calculateit.result

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.main.ui.calculateit.result.CalculateItResultsViewModel

class CalculateItResultsFragment : BaseFragment<ViewDataBinding, CalculateItResultsViewModel>() {

    override fun getLayoutId(): Int = 2131558460

    override fun getViewModelClass(): Class<CalculateItResultsViewModel> = CalculateItResultsViewModel::class.java

    /**
     * Uses the same string resource as CalculateItFragment, so both screens show the same title.
     */
    fun getScreenTitle(): String? {
        return getString(2131952012)
    }

    /**
     * A null view model fails the non-null assertion.
     */
    override fun bindViewModel(viewModel: CalculateItResultsViewModel) {
        (viewModel as CalculateItResultsViewModel?)!!.fragment = this
    }

    override fun hasStubLayouts(): Boolean = true
}
