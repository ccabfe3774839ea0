package com.telriria.ui.ordernow.acknowledgment

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import h.a.g.s.payment.PaymentViewModel
import com.telriria.R

class AcknowledgmentFragment : BaseBindingFragment() {
    override val layoutId = R.layout.fragment_process_complete
    /**
     * bindViewModel casts to this same class, so the two must change together.
     */
    override val viewModelClass = PaymentViewModel::class.java
    override fun getTitle() = getString(R.string.process_complete_label)

    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false


    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        with((baseViewModel as PaymentViewModel?)!!) {
            fragment = this@AcknowledgmentFragment
        }
    }
}
