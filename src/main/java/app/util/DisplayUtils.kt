package app.util

import android.content.Context

/**
 * Screen measures the list items size themselves by.
 */
object DisplayUtils {

    /** The width of the screen, in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
