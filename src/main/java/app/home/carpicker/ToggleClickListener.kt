package app.home.carpicker

import app.common.listener.IdClickListener
import com.telriria.R

class ToggleClickListener(private val viewModel: SellCarViewModel):IdClickListener {
    override fun onIdClick(position: Int, viewId: Int) {
        // Only taps on the switch are handled. Any other view id is ignored.
        when (viewId) {
            R.id.switchToggle -> {
                // The toggle state is read but not acted on.
                viewModel.attributeGroups[position].checked.get()
            }
        }
    }

}
