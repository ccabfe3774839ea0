/*
 * Handles a brand item click by toggling that brand's id in owner.selectedBrandIds and setting the
 * item's showDivider to match, true when selected.
 */
package app.brand.list

import android.os.Build
import androidx.annotation.RequiresApi
import app.common.listener.IdClickListener

class BrandSelectionListener(val owner: CarSearchViewModel) : IdClickListener {

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onIdClick(position: Int, id: Int) {
        val currentList = owner.selectedBrandIds

        // toggles the brand at this position in the selected brand ids
        if (currentList.contains(owner.brandsList.value!![position]?.brand?.id)) {
            owner.selectedBrandIds.removeAll { t ->
                t == owner.brandsList.value!![position]?.brand?.id
            }

            owner.brandsList.value!![position]?.showDivider?.set(false)
        } else {
            // The !! throws when the item has no brand id, so only brands with ids can be
            // selected.
            currentList.add(owner.brandsList.value!![position]?.brand?.id!!)
            owner.brandsList.value!![position]?.showDivider?.set(true)
        }
    }
}
