/*
 * Click listener whose handler does nothing, used when item clicks need no response.
 */
package app.filter2

import app.common.listener.IdClickListener

class NoOpItemListener : IdClickListener {
    override fun onIdClick(itemId: Int, position: Int) {
    }
}
