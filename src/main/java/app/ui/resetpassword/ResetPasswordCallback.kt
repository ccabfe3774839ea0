/*
 * Handles the password-reset reply: both paths hide progress and clear loading, an error or a
 * reply message is shown, and otherwise the flow goes to the confirmation screen.
 */
package app.ui.resetpassword

import android.os.Bundle
import app.listener.DataCallback
import app.network.error.ApiError
import app.ui.binding2.Screen
import com.telriria.data.model.response.BaseResponse

class ResetPasswordCallback(val viewModel: ResetPasswordViewModel) : DataCallback<BaseResponse<*>?> {

    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.hideProgress()

        viewModel.loading.set(false)

        // A success reply that still carries a message is shown as an error and stays on this
        // screen.
        if (result?.message != null) {
            viewModel.showErrorMessage(result?.message)
        } else {
            viewModel.loading.set(false)

            val bundle = Bundle()
            bundle.putString("reset_mail", viewModel.email.get())
            viewModel.navigateTo(Screen.RESET_PASSWORD_CONFIRMATION, bundle)
        }
    }

    override fun onError(error: ApiError?) {
        viewModel.hideProgress()
        viewModel.loading.set(false)
        viewModel.showErrorMessage(error?.message)
    }
}
