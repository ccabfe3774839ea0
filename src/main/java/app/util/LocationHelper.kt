/*
 * Asks Google Play services whether the device's location settings satisfy a high-accuracy
 * request, and reports the answer as a boolean through a callback.
 */
package app.util

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class LocationHelper(val context: Context) {

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val settingsClient = LocationServices.getSettingsClient(context)
    /**
     * The request asks for high accuracy with updates every 10 seconds, but never faster than
     * every 2 seconds.
     */
    val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 10 * 1000L
        fastestInterval = 2000
    }).build()

    /** Checks the location settings the branches map needs and reports whether they are met. */
    fun setPermissionListener(callback: ResultCallback) {
        // Any failure, including settings the user could still change, yields false.
        settingsClient.checkLocationSettings(settingsRequest)
            .addOnSuccessListener { callback.onResult(true) }
            .addOnFailureListener { callback.onResult(false) }
    }

    interface ResultCallback {
        fun onResult(success: Boolean)
    }
}
