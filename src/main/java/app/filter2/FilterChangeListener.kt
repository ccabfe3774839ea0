/*
 * Callback through which a filter form reports that one of its items changed criteria, with item
 * id and position.
 */
package app.filter2

import com.telriria.data.model.FiltrationCriteria

interface FilterChangeListener {

    fun onFilterChanged(itemId: Int, position: Int, filtrationCriteria: FiltrationCriteria)

}
