/*
 * String spinner adapter whose first entry can act as a hint that cannot be picked. When
 * firstItemEnabled is false, position 0 is drawn in the card_text color and cannot be selected,
 * while every other row uses card_title. The closed view and the dropdown rows use the same
 * coloring.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telriria.R

/**
 * The !! on context and items throws a NullPointerException at construction if either one is null.
 */
open class ColoredDropDownAdapter(context: Context?, itemId: Int, items: List<String>?, var firstItemEnabled: Boolean): ArrayAdapter<String>(context!!, itemId, items!!) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        val context = view.context
        val colorId = if (position == 0 && !firstItemEnabled) R.color.card_text else R.color.card_title
        view.setTextColor(ContextCompat.getColor(context, colorId))
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        val context = view.context
        val colorId = if (position == 0 && !firstItemEnabled) R.color.card_text else R.color.card_title
        view.setTextColor(ContextCompat.getColor(context, colorId))
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return if (position == 0) {
            firstItemEnabled
        } else {
            true
        }
    }
}
