/*
 * Shows a spinner whose tap opens a multi-choice dialog instead of a dropdown, and whose one
 * visible row is the comma-joined names of the checked entries. setSpinnerItems fills items and a
 * selection array of the same length. Dialog toggles arrive in onClick, which updates that array
 * and rebuilds the row text. setSpinnerItems must run first, because the getters and
 * buildSelectedText read selection with !! and throw while it is null.
 */
package com.telriria.ui.base.multiselectspinner


import com.telriria.R
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import app.filter.item.FilterItem
import app.filter.item.IntegerListListener
import app.filter.item.SelectionConfirmListener
import app.filter.item.SelectionDismissListener

class MultiSelectionSpinner : AppCompatSpinner, DialogInterface.OnMultiChoiceClickListener {
    var items = ArrayList<FilterItem>()
    /**
     * Parallel to items by index; the readers below assume its length is at least items.size.
     */
    var selection: BooleanArray? = null
    lateinit var adapter: ArrayAdapter<String>
    private var listener: IntegerListListener? = null
    var title: String? = null
    var enableFirstItem: Boolean = false

    constructor(context: Context) : super(context) {
        adapter = ArrayAdapter<String>(context, R.layout.spinner_multi_item)
        // Goes to the superclass directly because this class's own setAdapter override throws.
        super.setAdapter(adapter)
    }

    fun getListener(): IntegerListListener? {
        return listener
    }

    fun setListener(listener: IntegerListListener?) {
        this.listener = listener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = ArrayAdapter<String>(context, R.layout.spinner_multi_item)
        super.setAdapter(adapter)
    }

    /**
     * Example: items A, B, C with selection [true, false, true] give [A, C] here and [0, 2] from
     * getSelectedItemsIndex.
     */
    fun getSelectedItems(): ArrayList<FilterItem> {
        val selectedItems = ArrayList<FilterItem>()
        for (i in items.indices)
            if (selection!![i])
                selectedItems.add(items[i])
        return selectedItems
    }

    fun getSelectedItemsIndex(): ArrayList<Int> {
        val selectedIndices = ArrayList<Int>()
        for (i in items.indices)
            if (selection!![i])
                selectedIndices.add(i)
        return selectedIndices
    }

    /**
     * Gets each checkbox toggle from the dialog built in performClick; which is the row index into
     * selection.
     */
    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        if (selection != null && which < selection!!.size)
            selection!![which] = isChecked
        else throw IllegalArgumentException("Argument 'which' is out of bounds.")

        adapter.clear()
        adapter.add(buildSelectedText())
    }

    /**
     * super.performClick is never called, so the spinner's own popup never opens; null names show
     * as empty rows, pre-checked from selection.
     */
    override fun performClick(): Boolean {

        val builder = AlertDialog.Builder(context)
        if (!TextUtils.isEmpty(title)) builder.setTitle(title)
        val dialogItems = Array(items.size) { "" }
        for (i in items.indices)
            dialogItems[i] = (items[i].name ?: "")

        builder.setMultiChoiceItems(dialogItems, selection, this)
        builder.setPositiveButton(context.getString(R.string.ok), SelectionConfirmListener(this))
        // Back press and outside touches cannot close the dialog, so the OK button is its way out.
        builder.setCancelable(false)
        builder.setOnDismissListener(SelectionDismissListener(this))

        builder.show()
        return true
    }

    override fun setAdapter(adapter: SpinnerAdapter?) {
        throw RuntimeException("setAdapter is not supported by MultiSelectSpinner.")
    }

    /**
     * Example with enableFirstItem false: [Color, Red, Blue] sets title Color and items Red, Blue
     * with selection [false, false]. In that mode an empty list throws at values[0]. Earlier
     * choices are dropped.
     */
    fun setSpinnerItems(values: ArrayList<String>) {
        this.items.clear()
        if (!enableFirstItem) this.title = values[0] //unless the first item is enabled, it is used as the title
        val iterateFrom = if (enableFirstItem) 0 else 1
        values.slice(iterateFrom until values.size).forEach {
            this.items.add(FilterItem(it, false))
        }
        selection = BooleanArray(this.items.size)
        adapter.clear()
        adapter.add("")
        selection?.fill(false)
    }

    /**
     * Adds to the current choices without clearing any; indices at or past either size are
     * skipped, and the matching FilterItem value flags are set too.
     */
    fun setSelection(selectedItems: ArrayList<Int>) {
        for (index in selectedItems) {
            if (index < (selection?.size ?: 0))
                selection?.set(index, true)
            if (index < items.size)
                items[index].value = true
        }
        adapter.clear()
        adapter.add(buildSelectedText())
    }

    /**
     * cMark keeps a separator from coming before the first name, so checked A and C give "A, C"
     * and nothing checked gives an empty string.
     */
    fun buildSelectedText(): String {
        var cMark = false
        val sb = StringBuilder()
        for (i in items.indices) {
            if (selection!![i]) {
                if (cMark) sb.append(", ")
                sb.append(items[i].name)
                cMark = true
            }
        }
        return sb.toString()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
