/*
 * Declares the one callback a view gets, with a car name and a URL.
 */
package app.di.core

interface CarCallback {
    fun onCarSelected(carName: String?, url: String)
}
