/*
 * Handles a sign-in reply without a subtitle: failure clears loading and shows the error, and
 * success leaves through navigateAfterSignIn, which clears loading too.
 */
package app.ui.signin

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.data.model.response.BaseResponse

class SignInResultCallback(val viewModel: SignInViewModel) : DataCallback<BaseResponse<*>> {

    override fun onError(error: ApiError?) {
        viewModel.loading.set(false)
        viewModel.showErrorMessage(error?.message)
    }

    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.navigateAfterSignIn()
    }
}
