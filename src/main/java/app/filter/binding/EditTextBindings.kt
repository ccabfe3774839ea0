/*
 * Data binding adapters that give the custom EditText a two-way editText attribute, plus one-way
 * isSuccess and message attributes. setEditText pushes the bound value into the view. The
 * editTextAttrChanged adapter attaches a TextWatcher to the inner input so each edit calls the
 * binding listener, which then reads the value back through getEditText.
 */
package app.filter.binding

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.telriria.ui.base.edittext.EditText

@InverseBindingMethods(
    InverseBindingMethod(
        type = EditText::class, attribute = "editText"
    )
)
object EditTextBindings {

    @JvmStatic
    @BindingAdapter("editText")
    fun setEditText(view: EditText, value: String) {
        view.setEditText(value)
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "editText")
    fun getEditText(view: EditText): String {
        return view.editText!!
    }

    @JvmStatic
    @BindingAdapter(value = arrayOf("isSuccess"), requireAll = true)
    fun setIsSuccess(view: EditText, isSuccess: Boolean) {
        view.setIsSuccess(isSuccess)
    }

    @JvmStatic
    @BindingAdapter("editTextAttrChanged")
    fun setEditTextAttrChanged(
        view: EditText,
        listener: InverseBindingListener?
    ) {
        // With a null listener no watcher is attached, so edits in the view are not written back.
        if (listener != null) {
            view.getInputET().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                // Only afterTextChanged notifies, once per edit, after the text has already
                // changed.
                override fun afterTextChanged(editable: Editable) {
                    listener.onChange()
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter("message")
    fun setMessage(view: EditText, value: String) {
        view.setMessage(value)
    }
}
