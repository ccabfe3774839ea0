/*
 * Treats a search or done IME action, or an Enter key press, as submitting the text. It hides the
 * soft keyboard and passes the text to the optional SelectListener.
 */
package app.ui.binding2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.filter.SelectListener

class SearchEditorListener(private val searchView : AutoCompleteTextView,
    private val listener: SelectListener?
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Enter counts only on ACTION_DOWN, so the key-up of the same press returns false and does
        // not submit again.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
            || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            val imm = searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            listener?.onSelect(textView.text.toString())

            // Returning true marks the action handled, and other actions return false so default
            // handling applies.
            return true
        }
        return false
    }
}
