/*
 * Holds the order id read from the screen arguments.
 */
package h.a.g.s.payment

import app.base.BaseViewModel
import app.common.listener.IdClickListener

class PaymentViewModel : BaseViewModel<Any>(), IdClickListener {

    @JvmField var orderId = 0

    override fun readArguments() {
        super.readArguments()
        val bundle = arguments
        // The arguments must be present, and a missing key leaves the id at 0.
        orderId = bundle!!.getInt("orderId")
    }

    /**
     * Clicks are ignored.
     */
    override fun onIdClick(id: Int, index: Int) {
    }

    override fun onDispose() {
    }


}
