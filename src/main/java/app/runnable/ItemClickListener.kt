/*
 * Callback interface reporting the selected list item's text and position.
 */
package app.runnable

interface ItemClickListener {
    fun onItemSelected(item: String, position: Int)
}
