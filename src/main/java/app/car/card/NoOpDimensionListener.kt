/*
 * Implements IdClickListener with a click handler that does nothing.
 */
package app.car.card

import app.common.listener.IdClickListener

class NoOpDimensionListener : IdClickListener{
    override fun onIdClick(id: Int, adapterPosition: Int) {
    }
}
