/*
 * Holds the insurance id passed in the screen arguments and handles the outcome of the payment
 * screen, which PaymentResponseCallback opens with request code 102.
 */
package app.ui.result.fragment

import android.app.Activity
import android.os.Bundle
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import com.telriria.R

class PaymentFragmentViewModel : BaseViewModel<Any>(), IdClickListener {
    @JvmField var insuranceId = -1
    override fun onStart() {
        super.onStart()
        // arguments may be null here; insuranceId then stays -1.
        if (arguments?.containsKey("insurance_id") == true) {
            insuranceId = arguments?.getInt("insurance_id")!!
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only code 102 is handled: success clears loading; failure with data shows its
        // payment_message, falling back to the generic payment error text; failure without data
        // changes nothing, loading included.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                loading.set(false)
                //success
            } else if (data != null) {
                val message = data.getString("payment_message",
                        getText(R.string.payment_error))
                showError(message)
            }
        }
    }

    override fun onIdClick(id: Int, position: Int) {
        TODO("Not yet implemented")
    }
}
