package com.telriria.ui.base.edittext

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.telriria.R

/**
 * A text field with a message line under it: the message shows in red for an error and in green
 * once the field is valid. From XML it takes android:hint, android:inputType and android:imeOptions.
 */
class EditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val input = AppCompatEditText(context)
    private val messageView = TextView(context)
    private val labelView = TextView(context)
    private var success = false

    /** The text entered. */
    val editText: String?
        get() = input.text?.toString()

    init {
        orientation = VERTICAL
        input.id = View.generateViewId()
        // obtainStyledAttributes wants the attributes in ascending id order.
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions)
        )
        input.hint = a.getText(0)
        input.inputType = a.getInt(1, InputType.TYPE_CLASS_TEXT)
        input.imeOptions = a.getInt(2, EditorInfo.IME_ACTION_NEXT)
        a.recycle()
        labelView.visibility = View.GONE
        addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        messageView.visibility = View.GONE
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getInputET(): android.widget.EditText = input

    /** Shows [value] unless the field already holds it, so the cursor stays where the user typed. */
    fun setEditText(value: String?) {
        if (value == input.text?.toString()) return
        input.setText(value)
        input.setSelection(input.length())
    }

    /** A label over the field; an empty one hides it. */
    fun setLabel(value: String?) {
        labelView.text = value
        labelView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setIsSuccess(isSuccess: Boolean) {
        success = isSuccess
        messageView.setTextColor(messageColor())
    }

    /** An empty message hides the message line. */
    fun setMessage(value: String?) {
        messageView.text = value
        messageView.setTextColor(messageColor())
        messageView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        input.isEnabled = enabled
    }

    private fun messageColor(): Int =
        if (success) ContextCompat.getColor(context, R.color.semi_green) else Color.RED
}
