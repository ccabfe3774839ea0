/*
 * Marks the tapped category tile as the only selected one in the view model's category items. It
 * then routes the tap by position, either to a screen or to one of the view model's click
 * listeners.
 */
package app.cars.list2

import android.os.Bundle
import app.common.listener.IdClickListener
import app.ui.binding2.Screen

class CategoryClickListener(private val viewModel: HomeViewModel) : IdClickListener {

    override fun onIdClick(adapterPosition: Int, viewId: Int) {
        // Walks every item so each tile's selected flag is rewritten, which leaves at most one
        // set. A position past the end, such as 7 with six tiles, clears them all.
        viewModel.categoryItems?.forEachIndexed { index, _ ->
            if (adapterPosition == index) {
                viewModel.categoryItems?.get(index)?.selected?.set(true)
            } else {
                viewModel.categoryItems?.get(index)?.selected?.set(false)
            }
        }
        // Positions follow the order in which HomeViewModel builds its categories.
        when (adapterPosition) {
            0 -> viewModel.navigateTo(Screen.CALCULATE_IT_YOURSELF, null)
            1 -> viewModel.navigateTo(Screen.CHOOSE_YOUR_BUDGET, null)
            // Positions 2 and 3 reuse the view model's own click listeners and pass no view.
            2 -> viewModel.onFinanceClick.onClick(null)
            3 -> viewModel.onCarsClick.onClick(null)
            4 -> {
                val data = Bundle()
                data.putInt("branches_index", 0)
                viewModel.navigateTo(Screen.BRANCHES, data)
            }
            5 -> {
                val data = Bundle()
                viewModel.navigateTo(Screen.MY_CARS_LIST, null)
            }
        }
    }
}
