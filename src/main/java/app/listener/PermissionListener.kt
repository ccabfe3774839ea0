package app.listener

/**
 * Receives whether the location permission and settings the screen asked for were granted.
 */
interface PermissionListener {
    fun onPermissionGranted(isSuccess: Boolean)
}
