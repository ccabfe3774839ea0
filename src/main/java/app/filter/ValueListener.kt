/*
 * Callback that receives a non-null string value through onValue.
 */
package app.filter

interface ValueListener{
    fun onValue (value:String)
}
