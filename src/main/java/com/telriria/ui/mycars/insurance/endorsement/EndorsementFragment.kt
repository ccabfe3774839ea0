package com.telriria.ui.mycars.insurance.endorsement

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ui.result.fragment.PaymentFragmentViewModel
import com.telriria.R

class EndorsementFragment : BaseBindingFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_payment_webview
    override val viewModelClass: Class<PaymentFragmentViewModel>
        get() = PaymentFragmentViewModel::class.java
    override val hasStubLayouts: Boolean
        get() = true
    override val title: String?
        get() = getString(R.string.req_renewal)
    override val isRefreshable: Boolean
        get() = false

    override fun bindViewModel(viewModel: BaseViewModel?) {
        // This cast has no null check, so a missing view model or one of another type throws here.
        // Keep it in step with viewModelClass.
        val vm = viewModel as PaymentFragmentViewModel
        vm.owner = this
    }

    override fun isTopLevel() = true
}
