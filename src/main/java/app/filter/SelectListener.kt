/*
 * Callback that receives a selected string value, which may be null.
 */
package app.filter

interface SelectListener{
    fun onSelect(value :  String?)
}
