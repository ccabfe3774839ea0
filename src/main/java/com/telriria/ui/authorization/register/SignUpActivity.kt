/*
 * Sets up Facebook login and a Google sign-in client in onCreate, then starts Google sign-in when
 * dismissLoading runs. onActivityResult picks out request 111, reads the Google account and passes
 * its server auth code to exchangeAuthCode, showing a message for each failure status.
 * exchangeAuthCode posts JSON to a token endpoint on an OkHttp background thread and sends the
 * returned access_token, or a parse error, back to the UI thread through SignUpTokenRunnable or
 * SignUpErrorRunnable. Every activity result, including 111, also goes to the Facebook callback
 * manager and the superclass.
 */
package com.telriria.ui.authorization.register

import androidx.databinding.ViewDataBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.ui.signup.SignUpErrorRunnable
import app.ui.signup.SignUpFacebookCallback
import app.ui.signup.SignUpTokenRunnable
import app.ui.signup.SignUpView
import app.ui.signup.SignUpViewModel
import com.telriria.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class SignUpActivity : AddCarActivityHost<ViewDataBinding, SignUpViewModel>(), SignUpView  {

    private lateinit var signInOptions: GoogleSignInOptions
    private lateinit var mGoogleSignInClient : GoogleSignInClient
    /**
     * Nullable so onActivityResult can call it with ?. and does nothing if it was never created.
     */
    private var activityResultDelegate: CallbackManager? = null

    companion object {
        @JvmField
        val initialCode = 0
    }

    /**
     * The 111 request code must match the check in onActivityResult, and mGoogleSignInClient must
     * already be set by onCreate or the lateinit access throws.
     */
    override fun dismissLoading() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, 111)
    }

    fun getToolbarTitle(): String {
        return getString(R.string.sign_up_title)
    }

    /**
     * Gives the view model a back-reference to this activity; a null view model leaves nothing
     * set.
     */
    override fun bindViewModel(viewModel: SignUpViewModel?) {
        (viewModel as SignUpViewModel?)?.apply {
            view = this@SignUpActivity
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111) {
            // A cancelled sign-in leaves the client signed in
            run googleResult@{
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException for any failed sign-in, and the catch below
                    // sorts it by status code.
                    val account = task.getResult(ApiException::class.java)!!

                    val idToken = account.idToken
                    // The server auth code, not a token, is what exchangeAuthCode sends as the
                    // "code" field.
                    val accessToken = account.serverAuthCode
                    exchangeAuthCode(accessToken)
                } catch (e : ApiException) {
                    if (e.statusCode == ConnectionResult.NETWORK_ERROR) {
                        showMessage(getString(R.string.loginNoInternetError))
                    } else if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_FAILED) {
                        showMessage(getString(R.string.google_sign_in_developer_error))
                    } else  if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        return@googleResult
                    } else {
                        showMessage(getString(R.string.loginUnknownError))
                    }
                }
                // Reached after a successful result and after every failure except a cancel.
                mGoogleSignInClient.signOut()
            }
        }
        Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        // Hands the result to the Facebook callback manager, which passes Facebook login results
        // to the SignUpFacebookCallback registered in onCreate.
        activityResultDelegate?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        // The callback manager and Facebook callback are created before super.onCreate, so they
        // exist before any result can arrive.
        activityResultDelegate = CallbackManagerImpl()
        LoginManager.getInstance().registerCallback(activityResultDelegate, SignUpFacebookCallback(this))
        super.onCreate(bundle)
        // Sign-in options built from the defaults with the server client id set
        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode(getString(R.string.google_client_id))
            .build()
        // This client is later used by dismissLoading to start sign-in and by onActivityResult to
        // sign out.
        mGoogleSignInClient = GoogleSignIn.getClient(this, signInOptions)
    }

    fun exchangeAuthCode(authCode: String?) {
        val client = OkHttpClient()
        val json = JSONObject()

        try {
            json.put("grant_type", "authorization_code")
            json.put("client_id", getString(R.string.google_client_id))
            json.put("client_secret", getString(R.string.google_client_secret))
            json.put("redirect_uri", "");
            // A null or empty auth code leaves "code" out of the body and still sends the request.
            if (!TextUtils.isEmpty(authCode)) {
                json.put("code", authCode);
            }
        } catch (e : JSONException) {
            e.printStackTrace()
        }

        val MediaType = okhttp3.MediaType.parse("text/plain")
        val body = RequestBody.create(MediaType, json.toString())

        val requestBuilder = Request.Builder()
        // The system property google.token.url, when set, points the exchange at another server.
        requestBuilder.url(System.getProperty("google.token.url", "https://www.googleapis.com/oauth2/v4/token"))
        requestBuilder.method("POST", body)

        val call = client.newCall(requestBuilder.build())
        // enqueue returns at once, and the callbacks run on an OkHttp worker thread, which is why
        // each result is posted back with runOnUiThread.
        call.enqueue(object: Callback {

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseJSON = response.body()!!.string()
                    // A body that is not JSON, or that has no access_token, throws JSONException
                    // and ends up in SignUpErrorRunnable.
                    val jsonObject = JSONObject(responseJSON)
                    val accessToken = jsonObject.getString("access_token")
                    runOnUiThread(SignUpTokenRunnable(this@SignUpActivity, accessToken))
                } catch(e : JSONException) {
                    e.printStackTrace()
                    runOnUiThread(SignUpErrorRunnable(this@SignUpActivity, e))
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                // Network and I/O failures show the exception's message on the UI thread.
                runOnUiThread { showMessage(e.message) }
            }

        })
    }

    override fun getActivity(): Activity = this
    override val viewModelClass: Class<SignUpViewModel>
        get() = SignUpViewModel::class.java
    /**
     * With this set to true, the host can show a toolbar, and getToolbarTitle supplies its text.
     */
    override fun hasToolbar(): Boolean = true
    override fun getLayoutRes(): Int = R.layout.sign_up_layout
}
