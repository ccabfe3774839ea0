package com.telriria.ui.calculateit.result

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.main.ui.calculateit.result.CalculateItResultsViewModel

class CalculateItResultsFragment : BaseBindingFragment() {

    override val layoutId: Int
        get() = 2131558460

    override val viewModelClass: Class<CalculateItResultsViewModel>
        get() = CalculateItResultsViewModel::class.java

    /**
     * Uses the same string resource as CalculateItFragment, so both screens show the same title.
     */
    override fun getScreenTitle(): String? {
        return getString(2131952012)
    }

    /**
     * A null view model fails the non-null assertion.
     */
    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as CalculateItResultsViewModel?)!!.fragment = this
    }

    override val hasStubLayouts: Boolean
        get() = true
}
