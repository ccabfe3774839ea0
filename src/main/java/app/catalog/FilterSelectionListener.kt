/*
 * Maps a chosen sort label, compared against localized strings, to a deals reload with a sort
 * field and order, after storing the clicked position in the view model's sortIndex.
 */
package app.catalog

import com.telriria.R

import app.runnable.ItemClickListener

class FilterSelectionListener(private val viewModel: TopDealsViewModel) : ItemClickListener {
    override fun onItemSelected(itemClicked: String, position: Int) {
        // This is stored even when the label matches no branch, and in that case nothing reloads.
        viewModel.sortIndex = position
        if(itemClicked == viewModel.getString(R.string.newest)) {
            viewModel.loadDeals(ordering = "created_at", sortOrder = 0)
        }
        else if(itemClicked == viewModel.getString(R.string.popular)){
            viewModel.navigator?.setSelectedTab("Not Implemented Yet",1)
        }
        else if(itemClicked == viewModel.getString(R.string.oldest)) {
            viewModel.loadDeals(ordering = "created_at", sortOrder = 1)
        }
        else if(itemClicked == viewModel.getString(R.string.price_high_to_low)) {
            viewModel.loadDeals(ordering = "price", sortOrder = 1)
        }
    }
}
