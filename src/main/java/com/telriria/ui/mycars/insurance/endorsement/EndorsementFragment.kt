/*
 * Fragment for the endorsement screen, backed by PaymentFragmentViewModel, to which it sets itself
 * as view during binding. Its title uses the same req_renewal string as the renewal request
 * screen, and it reports itself as top level and not refreshable.
 */
package com.telriria.ui.mycars.insurance.endorsement

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.result.fragment.PaymentFragmentViewModel
import com.telriria.R

class EndorsementFragment : BaseFragment<ViewDataBinding, PaymentFragmentViewModel>() {
    override fun getLayoutId(): Int = R.layout.endorsement_layout
    override fun getViewModelClass(): Class<PaymentFragmentViewModel> = PaymentFragmentViewModel::class.java
    override fun hasStubLayouts(): Boolean = true
    val title: String?
        get() = getString(R.string.req_renewal)
    val isRefreshable: Boolean
        get() = false

    override fun bindViewModel(viewModel: PaymentFragmentViewModel) {
        val vm = viewModel as PaymentFragmentViewModel
        vm.view = this
    }

    fun isTopLevel() = true
}
