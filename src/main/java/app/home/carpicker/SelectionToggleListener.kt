/*
 * Toggles a viewing-day item on click and keeps viewingDays in step, storing one-based day
 * numbers: position 0 adds or removes 1, and removal drops every copy.
 */
package app.home.carpicker

import app.common.listener.IdClickListener

class SelectionToggleListener(private val viewModel: SellCarViewModel) : IdClickListener {

    override fun onIdClick(position: Int, value: Int) {
        if (viewModel.viewingDayItems[position].isChecked.get()) {
            viewModel.viewingDayItems[position].isChecked.set(false)
            viewModel.viewingDays.removeAll { it == position + 1 }
        } else {
            viewModel.viewingDayItems[position].isChecked.set(true)
            viewModel.viewingDays.add(position + 1)
        }
    }
}
