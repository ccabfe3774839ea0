/*
 * Writes any value to Android's verbose log as a string under the caller's tag.
 */
package app.util

import android.util.Log

class AppLogger private constructor()
{
    companion object Instance {

        fun logVerbose(
            tag: String?,
            msg: Any,
            withStackTrace: Boolean = false
        ) {
            Log.v(tag, "" + msg)
        }
    }

}
