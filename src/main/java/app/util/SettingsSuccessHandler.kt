/*
 * Function for a successful location-settings check; reports true to the callback, if one is set.
 */
package app.util

import com.google.android.gms.location.LocationSettingsResponse

class SettingsSuccessHandler(val callback: LocationHelper.ResultCallback?) : (LocationSettingsResponse) -> Unit {
    override fun invoke(response: LocationSettingsResponse) {
        callback?.onResult(true)
    }
}
