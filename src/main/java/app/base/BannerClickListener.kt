package app.base

import android.view.View
import com.shasin.notificationbanner.Banner

/**
 * A tap on the shown banner dismisses it.
 */
class BannerClickListener(private val banner: Banner) : View.OnClickListener {
    override fun onClick(view: View?) {
        banner.dismissBanner()
    }
}
