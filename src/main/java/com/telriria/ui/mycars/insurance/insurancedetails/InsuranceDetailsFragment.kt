package com.telriria.ui.mycars.insurance.insurancedetails

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ui.result.repository.RenewalDetailsViewModel
import com.telriria.R

class InsuranceDetailsFragment : BaseBindingFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_renewal_details
    override val viewModelClass: Class<RenewalDetailsViewModel>
        get() = RenewalDetailsViewModel::class.java
    override val hasStubLayouts: Boolean
        get() = true
    override val title: String?
        get() = getString(R.string.renewal_details)
    override val isRefreshable: Boolean
        get() = false

    override fun bindViewModel(viewModel: BaseViewModel?) {
        // A null view model, or one of another type, makes this cast throw. Change it together
        // with viewModelClass above.
        val vm = viewModel as RenewalDetailsViewModel
        vm.owner = this
    }

    override fun isTopLevel() = true
}
