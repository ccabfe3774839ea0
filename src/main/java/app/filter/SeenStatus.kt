/*
 * Two-state flag telling whether something has been seen or not.
 */
package app.filter

enum class SeenStatus {
    SEEN, NOTSEEN
}
