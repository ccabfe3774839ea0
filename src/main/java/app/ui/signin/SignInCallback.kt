/*
 * Routes a sign-in reply: success leaves through navigateAfterSignIn, then sets the
 * authorization-successful subtitle if a navigator exists; failure only shows the error message.
 */
package app.ui.signin

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class SignInCallback(val viewModel: SignInViewModel) : DataCallback<BaseResponse<*>> {

    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.navigateAfterSignIn()
        viewModel.navigator?.setSubtitle(viewModel.getString(R.string.authorization_successful))
    }

    override fun onError(error: ApiError?) {
        viewModel.showErrorMessage(error?.message)
    }
}
