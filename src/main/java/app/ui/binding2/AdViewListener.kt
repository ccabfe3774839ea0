/*
 * Shows the AdView once an ad loads and hides it with GONE when loading fails, so it takes no
 * layout space.
 */
package app.ui.binding2

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView

class AdViewListener(private val adView: AdView): AdListener() {

    override fun onAdFailedToLoad(errorCode: Int) {
        adView.visibility = View.GONE
    }

    override fun onAdLoaded() {
        adView.visibility = View.VISIBLE
    }
}
