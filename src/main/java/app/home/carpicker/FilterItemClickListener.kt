/*
 * Makes the item list work as a single-choice colour picker: a click unchecks the item at
 * photoLimit, checks the clicked one and replaces selectedColors with its option.
 */
package app.home.carpicker

import app.common.listener.IdClickListener
import com.telriria.data.model.Color

class FilterItemClickListener(private val viewModel: SellCarViewModel):IdClickListener {
    override fun onIdClick(position: Int, viewId: Int) {
        // Clicks count while creating, or when neither advertising nor editing an ad, because &&
        // binds tighter than ||.
        if (viewModel.creating.get() || !viewModel.advertising.get() && !viewModel.editingAd.get()) {
            viewModel.carImageItems[viewModel.photoLimit].isChecked.set(false)
            viewModel.carImageItems[position].isChecked.set(true)
            viewModel.selectedColors.clear()
            viewModel.carImageItems[position].option?.id?.let {
                viewModel.selectedColors.add(
                    Color(
                        viewModel.carImageItems[position].option?.id.toString(),
                        viewModel.carImageItems[position].option?.name,
                        viewModel.carImageItems[position].option?.value
                    )
                )
            }
            // Saving the position here lets the next click uncheck this item.
            viewModel.photoLimit = position
        }
    }

}
