package com.telriria.ui.mycars.insurance.carinsurancerenewal

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ui.result.show.InsuranceRenewalRequestViewModel
import com.telriria.R

class RequestCarInsuranceFragment : BaseBindingFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_request_car_insurance
    override val viewModelClass: Class<InsuranceRenewalRequestViewModel>
        get() = InsuranceRenewalRequestViewModel::class.java
    override val hasStubLayouts: Boolean
        get() = true
    override val title: String?
        get() = getString(R.string.req_renewal)
    override val isRefreshable: Boolean
        get() = false

    override fun bindViewModel(viewModel: BaseViewModel?) {
        // The cast throws on a null or differently typed view model, so it must change together
        // with viewModelClass above.
        val vm = viewModel as InsuranceRenewalRequestViewModel
        vm.owner = this
    }

    override fun isTopLevel() = true
}
