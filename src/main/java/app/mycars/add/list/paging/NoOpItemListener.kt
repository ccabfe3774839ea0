/*
 * Click listener that ignores every id click it receives.
 */
package app.mycars.add.list.paging

import app.common.listener.IdClickListener

class NoOpItemListener: IdClickListener {
    override fun onIdClick(position: Int, viewId: Int) {
        //do nothing
    }
}
