/*
 * Click listener that ignores every id click, given to rows needing no action.
 */
package app.car.detail

import app.common.listener.IdClickListener

class NoOpItemChangeListener : IdClickListener {
    override fun onIdClick(viewId: Int, position: Int) {
        // No-op
    }
}
