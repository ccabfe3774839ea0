/*
 * ArrayAdapter backed by its own items list instead of the superclass storage; callers fill items
 * directly, and getCount and getItem read from that list.
 */
package app.ui.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

class StringFilterAdapter(context: Context, resource: Int): ArrayAdapter<String>(context, resource), Filterable {

    val items = mutableListOf<String>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The constraint is ignored: results always hold the full list, so filtering never
             * narrows the entries.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                results.values = items
                results.count = items.size
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // An empty list invalidates the data set; otherwise the views are refreshed.
                if (results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
