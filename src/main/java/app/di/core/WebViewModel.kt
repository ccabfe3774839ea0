/*
 * Drives a WebView from screen arguments. readArguments puts the target address into currentUrl,
 * and wraps PDF addresses in the Google Docs viewer URL. setupWebView installs a client that sends
 * link loads through navigateTo. navigateTo and onPageLoaded switch the shared loading and
 * progress flags, so subclasses that override them must call super. On a page error, loading is
 * cleared, and the current URL is either retried with the default cache mode or reported through
 * showError.
 */
package app.di.core

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.CallSuper
import androidx.databinding.ObservableField
import com.telriria.R
import app.base.BaseViewModel

open class WebViewModel : BaseViewModel<CarCallback>() {

    /**
     * Set only in readArguments when the "isPDF" argument is true.
     */
    private var isPdf = false

    @JvmField
    val currentUrl = ObservableField("")
    /**
     * loading stays true until the first onPageLoaded call or error.
     */
    init { loading.set(true) }

    @CallSuper
    open fun onPageLoaded(url: String) {
        loading.set(false)
        progressVisible.set(false)
    }

    @CallSuper
    open fun navigateTo(webView: WebView, url: String) {
        loading.set(true)
        progressVisible.set(true)
        webView.loadUrl(url)
    }

    fun setupWebView(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL by itself; navigateTo does the
            // load after it sets the flags.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                navigateTo(view, url)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                navigateTo(view, request.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // For PDFs, a finished page with an empty title is reloaded instead of marked as
                // loaded, so the flags stay set until a page with a title finishes.
                if (isPdf && TextUtils.isEmpty(webView.title)) {
                    view.reload()
                } else {
                    onPageLoaded(url)
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                loading.set(false)
                if (view.settings.cacheMode == WebSettings.LOAD_NO_CACHE && currentUrl.get() == failingUrl) { // failed to load while the cache was bypassed
                    // reset web view cache policy to the default and reload the current url
                    view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    view.loadUrl(currentUrl.get()!!)
                } else {
                    if (currentUrl.get() == failingUrl) { // other kind of error on current page will be displayed somehow else
                        showError(0, null, null)
                    } else {
                        // Errors for any URL other than currentUrl go to the base class handling.
                        super.onReceivedError(view, errorCode, description, failingUrl)
                    }
                }
            }
        }

        webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            setSupportZoom(true)
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    override fun readArguments() {
        super.readArguments()

        arguments?.let {
            if (it.containsKey("web_url")) {
                val web_url: String? = arguments?.getString("web_url")
                // The !! throws if arguments is null at this read; getBoolean gives false when
                // "isPDF" is absent.
                val isPdf: Boolean = arguments?.getBoolean("isPDF")!!
                if (isPdf) {
                    this.isPdf = true
                    // PDFs are shown through the embedded Google Docs viewer
                    val encodedPdfUrl = Uri.encode(web_url)
                    // Uri.encode escapes the address so that its own query characters stay inside
                    // the url parameter; for example, "a?b=1" becomes "a%3Fb%3D1".
                    val googleUrl = "https://docs.google.com/viewer?embedded=true&url=$encodedPdfUrl"
                    currentUrl.set(googleUrl)
                    web_url?.let {
                        // Only PDF screens get the car-name action, and it carries the original
                        // PDF address, not the viewer URL.
                        addAction(R.drawable.car_name_notice, CarNameNotifier(this, web_url))
                    }
                } else {
                    currentUrl.set(web_url)
                }
            }
        }

    }
}
