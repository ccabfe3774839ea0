/*
 * Callback that receives a message string when the dialog's button is clicked.
 */
package app.tasks.cache

interface MessageListener {
    fun onButtonClick(message: String)
}
