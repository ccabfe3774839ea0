/*
 * Same handling as SignInCallback: success navigates after sign-in and sets the
 * authorization-successful subtitle when a navigator is present, and failure shows the message.
 */
package app.ui.signin

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class SignInErrorCallback(val viewModel: SignInViewModel) : DataCallback<BaseResponse<*>> {

    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.navigateAfterSignIn()
        viewModel.navigator?.setSubtitle(viewModel.getString(R.string.authorization_successful))
    }

    override fun onError(error: ApiError?) {
        viewModel.showErrorMessage(error?.message)
    }
}
