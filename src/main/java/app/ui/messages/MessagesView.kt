package app.ui.messages

/**
 * Lets the messages view model ask its view to refresh.
 */
interface MessagesView {
    fun refresh()
}
