/*
 * Fragment for the insurance details screen, backed by RenewalDetailsViewModel, which it links
 * back to by setting itself as the view model's view in bindViewModel. The title comes from
 * renewal_details, isRefreshable is fixed at false and isTopLevel at true.
 */
package com.telriria.ui.mycars.insurance.insurancedetails

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.result.repository.RenewalDetailsViewModel
import com.telriria.R

class InsuranceDetailsFragment : BaseFragment<ViewDataBinding, RenewalDetailsViewModel>() {
    override fun getLayoutId(): Int = R.layout.insurance_details_layout
    override fun getViewModelClass(): Class<RenewalDetailsViewModel> = RenewalDetailsViewModel::class.java
    override fun hasStubLayouts(): Boolean = true
    val title: String?
        get() = getString(R.string.renewal_details)
    val isRefreshable: Boolean
        get() = false

    override fun bindViewModel(viewModel: RenewalDetailsViewModel) {
        val vm = viewModel as RenewalDetailsViewModel
        vm.view = this
    }

    fun isTopLevel() = true
}
