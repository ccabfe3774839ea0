/*
 * Fragment for the insurance renewal request screen: it gives BaseFragment its layout and the
 * InsuranceRenewalRequestViewModel class, and on binding it sets itself as that view model's view.
 * Its title reads the req_renewal string, so it needs the fragment to be attached to a context.
 */
package com.telriria.ui.mycars.insurance.carinsurancerenewal

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.result.show.InsuranceRenewalRequestViewModel
import com.telriria.R

class RequestCarInsuranceFragment : BaseFragment<ViewDataBinding, InsuranceRenewalRequestViewModel>() {
    override fun getLayoutId(): Int = R.layout.request_car_insurance_layout
    override fun getViewModelClass(): Class<InsuranceRenewalRequestViewModel> = InsuranceRenewalRequestViewModel::class.java
    override fun hasStubLayouts(): Boolean = true
    val title: String?
        get() = getString(R.string.req_renewal)
    val isRefreshable: Boolean
        get() = false

    override fun bindViewModel(viewModel: InsuranceRenewalRequestViewModel) {
        val vm = viewModel as InsuranceRenewalRequestViewModel
        vm.view = this
    }

    fun isTopLevel() = true
}
