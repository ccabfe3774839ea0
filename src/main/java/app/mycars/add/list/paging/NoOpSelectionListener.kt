/*
 * Selection listener whose click callback takes no action at all.
 */
package app.mycars.add.list.paging

import app.common.listener.IdClickListener

class NoOpSelectionListener : IdClickListener {
    override fun onIdClick(position: Int, viewId: Int) {
        //do nothing
    }
}
