/*
 * Same handling as SignUpCallback: success calls navigateAfterSignUp, then showError sets the
 * authorization-successful subtitle when a navigator exists; failure shows the error message.
 */
package app.ui.signup

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class SignUpErrorCallback(val viewModel: SignUpViewModel) :
        DataCallback<BaseResponse<*>> {

    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.navigateAfterSignUp()
        SignUpViewModel.showError(viewModel, viewModel.getString(R.string.authorization_successful))
    }

    override fun onError(error: ApiError?) {
        viewModel.showErrorMessage(error?.message)
    }
}
