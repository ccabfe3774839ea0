/*
 * Maps a chosen sort label to a reload of the car list by comparing the label with localized
 * strings, and records the chosen index first.
 */
package app.cars.list

import app.runnable.ItemClickListener
import com.telriria.R

class FilterSelectionListener(private val filterAction: CarListViewModel) : ItemClickListener {

    override fun onItemSelected(itemClicked: String, position: Int) {
        filterAction.selectedFilterIndex = position
        if (itemClicked == filterAction.getString(R.string.latest_deliveries_sort)) {
            filterAction.loadCars("created_at", 1)
        } else if (itemClicked == filterAction.getString(R.string.promo_sort)) {
            filterAction.navigator?.setSelectedTab("Not Implemented Yet",1)
        } else if (itemClicked == filterAction.getString(R.string.high_price_sort)) {
            // Both price options sort by price_from, with desc 1 for high to low and 0 for low to
            // high. A label that matches nothing only updates the index.
            filterAction.loadCars("price_from", 1)
        } else if (itemClicked == filterAction.getString(R.string.low_price_sort)) {
            filterAction.loadCars("price_from", 0)
        }

    }
}
