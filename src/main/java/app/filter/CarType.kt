/*
 * The five car categories that the filter code tells apart.
 */
package app.filter

enum class CarType {
    NEW_CAR, USED_CAR, CAR, OFFER, TOP_DEAL
}
