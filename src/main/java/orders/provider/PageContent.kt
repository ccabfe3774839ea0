package orders.provider

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.di.core.WebViewModel

/**
 * The online payment page of an order or an insurance renewal ("web_url"). When the gateway lands
 * on its success page the screen that opened this one gets RESULT_OK; on its failure page it gets
 * RESULT_CANCELED with the gateway's message as "payment_message".
 */
class PageContent : WebViewModel() {

    /** The address of the page shown. */
    @JvmField val pageTitle: ObservableField<String> = currentUrl
    @JvmField val isLoading: ObservableBoolean = loading

    override fun onPageLoaded(url: String) {
        super.onPageLoaded(url)
        val page = Uri.parse(url)
        val navigator = navigator ?: return
        when (page.lastPathSegment) {
            "success" -> navigator.navigateForResult(navigator.getRequestCode(), Activity.RESULT_OK, null)
            "failure" -> navigator.navigateForResult(navigator.getRequestCode(), Activity.RESULT_CANCELED,
                Bundle().apply { putString("payment_message", page.getQueryParameter("message")) })
        }
    }
}
