/*
 * Two media kinds for a car: CAR_IMAGE and CAR_VIDEO.
 */
package app.filter

enum class MediaType {
    CAR_IMAGE, CAR_VIDEO
}
