/*
 * Moves the divider highlight from the previously selected brand to the clicked one, records that
 * index, and after 500 ms opens that brand's models.
 */
package app.brand.models

import android.os.Handler
import app.common.listener.IdClickListener

class BrandSelectionListener(private val viewModel: BrandListViewModel) : IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        viewModel.brandsList.value!![viewModel.selectedIndex]?.showDivider?.set(false)
        viewModel.brandsList.value!![position]?.showDivider?.set(true)
        viewModel.selectedIndex = position

        val handler = Handler()
        handler.postDelayed(OpenBrandModelsRunnable(viewModel, position), 500L)
    }
}
