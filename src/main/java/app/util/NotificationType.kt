/*
 * Enumerates the kinds of notification event the app can tell apart.
 */
package app.util

enum class NotificationType {
    NEW_NEWS,
    NEW_CAR,
    NEW_BRAND,
    NEW_BRANCHE,
    NEW_OFFER,
    NEW_HOT_DEAL,
    RENEWAL_REQUEST_UPDATED,
    NEW_MESSAGE,
    ORDER_STATUS_CHANGED,
    NEW_RENEWAL_REQUEST,
    CONTACT_US,
    ROLES_CHANGE,
    AD_STATUS_CHANGED
}
