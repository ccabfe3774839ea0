/*
 * Handles the result of a payment request for PaymentViewModel, and both outcomes clear the
 * loading flag. On success it opens the payment screen with the returned url under "web_url" and
 * request code 102. On failure it shows the error message.
 */
package h.a.g.s.payment

import android.os.Bundle
import app.network.error.ApiError
import app.listener.DataCallback
import app.ui.binding2.Screen
import com.telriria.data.model.response.Payment

class PaymentCallback(private val viewModel: PaymentViewModel) : DataCallback<Any> {

    override fun onSuccess(data: Any?) {
        val payData = data as Payment?
        val bundle = Bundle()
        viewModel.apply {
            loading.set(false)
            bundle.putString("web_url", payData?.data?.url)
            navigateToScreenForResult(Screen.ORDER_PAYMENT, 102, bundle)
        }
    }

    override fun onError(error: ApiError?) {
        viewModel.apply {
            loading.set(false)
            showError(error?.message)
        }
    }

}
