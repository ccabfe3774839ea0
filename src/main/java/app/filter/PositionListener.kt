/*
 * Callback that delivers a single integer position through onPosition.
 */
package app.filter

interface PositionListener {

    fun onPosition(position: Int)

}
