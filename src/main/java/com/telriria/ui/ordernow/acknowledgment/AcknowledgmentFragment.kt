/*
 * Shows the order acknowledgment screen on PaymentViewModel as a root, non-loading screen titled
 * process_complete_label, and unlike its neighbours it does not override hasStubLayouts.
 */
package com.telriria.ui.ordernow.acknowledgment

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import h.a.g.s.payment.PaymentViewModel
import com.telriria.R

class AcknowledgmentFragment : BaseFragment<ViewDataBinding, PaymentViewModel>() {
    override fun getLayoutId() = R.layout.order_now_acknowledgment_layout
    override fun getViewModelClass() = PaymentViewModel::class.java
    fun getTitle() = getString(R.string.process_complete_label)

    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false


    /**
     * Links the payment view model back to this fragment through its fragment property.
     */
    override fun bindViewModel(baseViewModel: PaymentViewModel) {
        with((baseViewModel as PaymentViewModel?)!!) {
            fragment = this@AcknowledgmentFragment
        }
    }
}
