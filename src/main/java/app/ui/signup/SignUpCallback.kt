/*
 * Routes a sign-up or social-login reply: success navigates through navigateAfterSignUp, then
 * showError puts the authorization-successful text in the subtitle; failure shows the error
 * message.
 */
package app.ui.signup

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class SignUpCallback(val viewModel: SignUpViewModel) : DataCallback<BaseResponse<*>> {

    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.navigateAfterSignUp()
        SignUpViewModel.showError(viewModel, viewModel.getString(R.string.authorization_successful))
    }

    override fun onError(error: ApiError?) {
        viewModel.showErrorMessage(error?.message)
    }
}
