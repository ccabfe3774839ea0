package app.branches

import com.google.android.gms.location.LocationCallback

/**
 * Keeps the fused location provider updating while the branches screen is open, so the last known
 * location it reads for "you are here" is a current one. The updates themselves need no handling.
 */
class LocationUpdateCallback : LocationCallback()
