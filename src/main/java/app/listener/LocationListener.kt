package app.listener

import android.location.Location

/**
 * Receives the device's location once it is known.
 */
interface LocationListener {
    fun onLocationChanged(location: Location)
}
