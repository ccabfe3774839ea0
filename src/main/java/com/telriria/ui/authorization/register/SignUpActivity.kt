package com.telriria.ui.authorization.register

import android.accounts.Account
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
import com.google.android.gms.common.api.Scope
import h.g.a1.y
import h.g.b1.h0
import h.g.d0
import h.i.b.d.b.a.a
import h.i.b.d.b.a.e.b
import h.i.b.d.b.a.e.d.f_2
import h.i.b.d.b.a.e.d.h_2
import h.i.b.d.n.g_2
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import n.a0
import n.e0
import n.v
import n.z
import org.json.JSONException
import org.json.JSONObject

class SignUpActivity : AddCarActivityHost(), SignUpView  {

    private lateinit var signInOptions: GoogleSignInOptions
    private lateinit var mGoogleSignInClient : b
    private var activityResultDelegate: d0? = null

    companion object {
        @JvmField
        val initialCode = 0
    }

    override fun startGoogleSignIn() {
        val signInIntent = mGoogleSignInClient.d()
        startActivityForResult(signInIntent, 111)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.sign_up_title)
    }

    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as SignUpViewModel?)?.apply {
            view = this@SignUpActivity
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111) {
            // A cancelled sign-in leaves the client signed in
            run googleResult@{
                val task: g_2<GoogleSignInAccount> = h.i.b.b.j1.e_2.O(data)
                try {
                    val account = task.l(ApiException::class.java)

                    val idToken = account.i
                    val accessToken = account.m
                    exchangeAuthCode(accessToken)
                } catch (e : ApiException) {
                    if (e.g.h_3 == ConnectionResult.NETWORK_ERROR) {
                        showToast(getString(R.string.loginNoInternetError))
                    } else if (e.g.h_3 == GoogleSignInStatusCodes.SIGN_IN_FAILED) {
                        showToast(getString(R.string.google_sign_in_developer_error))
                    } else  if (e.g.h_3 == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        return@googleResult
                    } else {
                        showToast(getString(R.string.loginUnknownError))
                    }
                }
                mGoogleSignInClient.e()
            }
        }
        Objects.requireNonNull(a.f as f_2)
        h_2.a(data)
        activityResultDelegate?.a(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        activityResultDelegate = y()
        h0.j.a().j(activityResultDelegate, SignUpFacebookCallback(this))
        super.onCreate(bundle)
        // Sign-in options built from the defaults with the server client id set
        val defaults = GoogleSignInOptions.r
        HashSet<Scope>()
        HashMap<Int, h.i.b.d.b.a.e.d.a>()
        Objects.requireNonNull(defaults, "null reference")
        val scopes = HashSet(defaults.h_3)
        val tokenRequested = defaults.j
        val existingClientId = defaults.m
        val account: Account? = defaults.i
        val domain = defaults.n
        val extensions = GoogleSignInOptions.F(defaults.o)
        val sessionId = defaults.p
        val clientId = getString(R.string.google_client_id)
        h.i.b.b.j1.e_2.m(clientId)
        h.i.b.b.j1.e_2.g(existingClientId == null || existingClientId == clientId, "two different server client ids provided")
        scopes.add(GoogleSignInOptions.t)
        if (scopes.contains(GoogleSignInOptions.w)) {
            val scope = GoogleSignInOptions.v
            if (scopes.contains(scope)) {
                scopes.remove(scope)
            }
        }
        if (tokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.u)
        }
        signInOptions = GoogleSignInOptions(3, ArrayList(scopes), account, tokenRequested, true, false, clientId, domain,
            extensions, sessionId)
        mGoogleSignInClient = b(this, signInOptions)
    }

    fun exchangeAuthCode(authCode: String?) {
        val client = n.x()
        val json = JSONObject()

        try {
            json.put("grant_type", "authorization_code")
            json.put("client_id", getString(R.string.google_client_id))
            json.put("client_secret", getString(R.string.google_client_secret))
            json.put("redirect_uri", "");
            if (!TextUtils.isEmpty(authCode)) {
                json.put("code", authCode);
            }
        } catch (e : JSONException) {
            e.printStackTrace()
        }

        val MediaType = v.c("text/plain")
        val body = n.d0.c(MediaType, json.toString())

        val requestBuilder = a0.a()
        requestBuilder.f("https://www.googleapis.com/oauth2/v4/token")
        requestBuilder.d("POST", body)

        val call = client.a(requestBuilder.a())
        (call as z).a(object: n.f_2 {

            override fun c(call: n.e_2, response: e0) {
                try {
                    val responseJSON = response.m!!.x()
                    val jsonObject = JSONObject(responseJSON)
                    val accessToken = jsonObject.getString("access_token")
                    runOnUiThread(SignUpTokenRunnable(this@SignUpActivity, accessToken))
                } catch(e : JSONException) {
                    e.printStackTrace()
                    runOnUiThread(SignUpErrorRunnable(this@SignUpActivity, e))
                }
            }

            override fun d(call: n.e_2, e: IOException) {
                showToast(e.message)
            }

        })
    }

    override val activity: Activity
        get() = this
    override val viewModelClass: Class<SignUpViewModel>
        get() = SignUpViewModel::class.java
    override val hasToolbar: Boolean
        get() = true
    override val layoutId: Int
        get() = R.layout.sign_up_activity
}
