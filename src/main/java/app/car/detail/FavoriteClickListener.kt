/*
 * Handles clicks in the detail screen's attribute group list, reacting only to the checkbox view
 * and reading that row's checked state, with null counted as unchecked.
 */
package app.car.detail

import com.telriria.R

import app.common.listener.IdClickListener

class FavoriteClickListener(private val viewModel: CarDetailViewModel) : IdClickListener {
    override fun onIdClick(position: Int, viewId: Int) {
        if (viewId == R.id.checkbox) {
            if (viewModel.attributeGroupItems[position].checked.get() ?: false) {
            }
        }
    }
}
