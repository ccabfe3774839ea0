/*
 * Toggles an attribute row's selection when its item layout is clicked, keeping the group's
 * selectedIds and the row's booleanValue in step; clicks on other view ids do nothing.
 */
package app.attributes.filter

import app.common.listener.IdClickListener
import com.telriria.R

class AttributeCheckListener(
    val viewModel: AttributeGroupViewModel
) : IdClickListener {


    override fun onIdClick(position: Int, id: Int) {
        when (id) {
            R.id.itemLayout -> {
                // Toggle the attribute's selection state
                if (viewModel.selectedIds.contains(viewModel.attributeItems[position].attribute?.id)) {
                    viewModel.attributeItems[position].booleanValue.set(false)
                    viewModel.selectedIds.removeAll { it == viewModel.attributeItems[position].attribute?.id }
                } else {
                    // The !! throws if the attribute or its id is null, so only rows with a real
                    // id can be selected.
                    viewModel.selectedIds.add(viewModel.attributeItems[position].attribute?.id!!)
                    viewModel.attributeItems[position].booleanValue.set(true)
                }
            }

        }
    }
}
