/*
 * Signs the user in with Google or Facebook. onCreate registers a Facebook callback on a
 * CallbackManager and builds a Google client that asks for the email and a server auth code.
 * dismissLoading launches the Google sign-in intent under request code 111. onActivityResult takes
 * the account from that result and hands its auth code to exchangeCodeForToken, which trades it
 * over HTTP for an access token and passes the token to SignInTokenRunnable on the UI thread.
 * Every activity result is also forwarded to the Facebook CallbackManager.
 */
package com.telriria.ui.authorization.login

import androidx.databinding.ViewDataBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.telriria.R
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task

import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.ui.signin.SignInErrorRunnable
import app.ui.signin.SignInFacebookCallback
import app.ui.signin.SignInTokenRunnable
import app.ui.signin.SignInView
import app.ui.signin.SignInViewModel

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class SignInActivity : AddCarActivityHost<ViewDataBinding, SignInViewModel>(), SignInView {
    override fun getLayoutRes(): Int = R.layout.sign_in_layout
    override fun hasToolbar(): Boolean = true
    override val viewModelClass: Class<SignInViewModel> = SignInViewModel::class.java
    override fun getActivity(): Activity = this
    fun getTitleText(): String = getString(R.string.signIn_title)

    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var signInOptions: GoogleSignInOptions
    var callbackManager: CallbackManager? = null
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun bindViewModel(viewModel: SignInViewModel?) {
        (viewModel as SignInViewModel?)?.view = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The manager has to exist before onActivityResult forwards results to it, which is how
        // Facebook login results reach SignInFacebookCallback.
        callbackManager = CallbackManagerImpl()
        LoginManager.getInstance().registerCallback(callbackManager, SignInFacebookCallback(this))
        super.onCreate(savedInstanceState)
        // Asking for a server auth code with server_client_id makes account.serverAuthCode
        // available to exchangeCodeForToken.
        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode(getString(R.string.server_client_id))
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, signInOptions)

    }

    override fun dismissLoading() {
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        // 111 must match the request code checked in onActivityResult.
        startActivityForResult(signInIntent, 111)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes skip the Google handling but still go to the Facebook manager below.
        if (requestCode == 111) {
            // A cancelled sign-in skips the sign-out below but still runs the rest of this method
            run signInResult@{
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)!!
                    exchangeCodeForToken(account.serverAuthCode)
                } catch (e: ApiException) {
                    // Network and configuration errors get their own messages, and any other code
                    // gets a generic failure message; in all these cases the client is then signed
                    // out.
                    when (e.statusCode) {
                        CommonStatusCodes.NETWORK_ERROR -> showMessage(getString(R.string.network_error))
                        GoogleSignInStatusCodes.SIGN_IN_FAILED -> showMessage(getString(R.string.googleSignIn_Config_Failed))
                        GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> return@signInResult
                        else -> showMessage(getString(R.string.signIn_Failed))

                    }
                }
                // Runs after a successful exchange start or a reported error, so the client keeps
                // no signed-in account between attempts.
                mGoogleSignInClient.signOut()
            }

        }
        Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Builds a JSON body with grant_type authorization_code, the client id and secret from
     * resources and an empty redirect_uri, then posts it as text/plain. The call is asynchronous,
     * and OkHttp runs its callbacks off the main thread, so both outcomes switch to the UI thread
     * through runOnUiThread.
     */
    fun exchangeCodeForToken(authCode: String?) {
        val httpClient = OkHttpClient()
        val `object` = JSONObject()
        try {
            `object`.put("grant_type", "authorization_code")
            `object`.put("client_id", getString(R.string.server_client_id))
            `object`.put("client_secret", getString(R.string.client_secret))
            `object`.put("redirect_uri", "")
            // A null or empty code leaves out the "code" field, but the request is still sent.
            if (authCode != null && authCode.isNotEmpty())
                `object`.put("code", authCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body: RequestBody =
            RequestBody.create(MediaType.parse("text/plain"), `object`.toString())
        val request: Request = Request.Builder()
            // The system property google.token.url, when set, points the exchange at another server.
            .url(System.getProperty("google.token.url", "https://www.googleapis.com/oauth2/v4/token"))
            .method("POST", body)
            .build()
        httpClient.newCall(request).enqueue(object : Callback {
            // onResponse also runs for HTTP error statuses; a body without access_token makes
            // getString throw, and that error goes to SignInErrorRunnable.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val jsonObject =
                        JSONObject(response.body()!!.string())
                    val accessToken = jsonObject.getString("access_token")
                    runOnUiThread(SignInTokenRunnable(this@SignInActivity, accessToken))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    runOnUiThread(SignInErrorRunnable(this@SignInActivity, e))
                }
            }

            // Called for network-level failures; the exception message is shown on the UI thread.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { showMessage(e.message) }
            }
        })
    }
}
