/*
 * Declares a callback that receives a position and the values chosen for it.
 */
package app.car.gallery

interface ValuesCallback {
    fun onValuesChosen(position: Int, values: ArrayList<String>)
}
