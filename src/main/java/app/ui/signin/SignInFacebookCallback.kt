/*
 * Bridges a Facebook login to the app's own sign-in: the granted token goes to the repository's
 * social login with type facebook, and SignInCallback handles the reply.
 */
package app.ui.signin

import android.widget.Toast
import com.telriria.data.model.requests.SocialLoginRequest
import com.telriria.ui.authorization.login.SignInActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class SignInFacebookCallback(val activity: SignInActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        // With no view model, no request is made, but the Facebook session below is still ended.
        val viewModel = activity.viewModel as SignInViewModel?
        if (viewModel != null) {
            val accessToken = result.accessToken
            viewModel.showLoading()
            // Exchange the Facebook token for an app session on the backend
            val request = SocialLoginRequest()
            request.accessToken = accessToken.token
            request.type = "facebook"
            viewModel.repository().socialLogin(viewModel.disposables, request, SignInCallback(viewModel))
        }
        // Ends the SDK session once its token has been copied into the request.
        LoginManager.getInstance().logOut()
    }

    override fun onCancel() {}

    override fun onError(error: FacebookException) {
        activity.setSelectedTab(error.message, Toast.LENGTH_SHORT)
    }
}
