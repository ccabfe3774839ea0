/*
 * Implements IdClickListener by ignoring every click, whatever the position or view id.
 */
package app.car.detail

import app.common.listener.IdClickListener

class NoOpClickListener : IdClickListener {
    override fun onIdClick(position: Int, viewId: Int) {
        // No-op
    }
}
