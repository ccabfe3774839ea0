/*
 * Callback that receives the selected integer ids as a single ArrayList.
 */
package app.filter.item

interface IntegerListListener {

    fun onSelection (ids :  ArrayList<Int>)
}
