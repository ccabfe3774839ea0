/*
 * Handles taps on budget rows by adapter position. A tap on the select button only reads the row's
 * selected state. Any other tap builds a Bundle with the row's budget and any brand ids, then
 * opens the budget car list screen.
 */
package app.budget.select

import android.os.Bundle
import app.common.listener.IdClickListener
import app.ui.binding2.Screen
import com.telriria.R

class BudgetClickHandler(val viewModel: BudgetListViewModel) : IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        if (id == R.id.budget_select_btn) {
            // The selection state is only read here; no action follows.
            viewModel.getBudgetsList().getValue()?.get(position)?.selected?.get()
        } else {
            val bundle = Bundle()
            // If the list or the row at this position is null, no budget_id is put, but navigation
            // still happens.
            viewModel.getBudgetsList().getValue()?.get(position)?.budget?.let {
                bundle.putSerializable("budget_id", it)
            }
            if (viewModel.getBudgetsList().getValue()?.get(position)?.brandIds != null) {
                val brandIds: ArrayList<Int>? = viewModel.getBudgetsList().getValue()?.get(position)?.brandIds
                // Brand ids [3, 7] become "3,7". An empty list leaves budget_brand_id out of the
                // bundle.
                if (brandIds != null && brandIds.size > 0) {
                    bundle.putString("budget_brand_id", brandIds.joinToString(","))
                }
            }
            viewModel.navigateTo(Screen.CHOOSE_YOUR_BUDGET_CAR_LIST, bundle)
        }
    }
}
