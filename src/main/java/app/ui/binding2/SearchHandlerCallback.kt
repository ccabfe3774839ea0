package app.ui.binding2

import android.os.Handler
import android.os.Message
import android.widget.AutoCompleteTextView
import app.filter.ValueListener

/**
 * Delivers the debounced search text: when the message with code [what] arrives, the text now in
 * [searchView] goes to [listener].
 */
class SearchHandlerCallback(
    private val what: Int,
    private val searchView: AutoCompleteTextView,
    private val listener: ValueListener
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != what) return false
        listener.onValue(searchView.text.toString())
        return true
    }
}
