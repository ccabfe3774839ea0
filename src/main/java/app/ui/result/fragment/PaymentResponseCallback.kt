/*
 * Turns a payment response into navigation: success clears loading and opens the renewal payment
 * screen with the returned url under web_url and request code 102, which
 * PaymentFragmentViewModel.onActivityResult handles; an error clears loading and shows its
 * message.
 */
package app.ui.result.fragment

import android.os.Bundle
import app.network.error.ApiError
import app.listener.DataCallback
import app.ui.binding2.Screen
import com.telriria.data.model.response.Payment

class PaymentResponseCallback(val viewModel: PaymentFragmentViewModel) : DataCallback<Any?> {
    override fun onSuccess(data: Any?) {
        val response = data as Payment?
        viewModel.loading.set(false)
        val bundle = Bundle()
        bundle.putString("web_url", response?.data?.url)
        viewModel.navigateToScreenForResult(Screen.RENEWAL_INSURANCE_PAYMENT, 102, bundle)
    }

    override fun onError(error: ApiError?) {
        viewModel.loading.set(false)
        viewModel.showError(error?.message)
    }
}
