/*
 * Click listener whose onIdClick does nothing, so id clicks passed to it are ignored.
 */
package app.ui.profile.notifications.result.di

import app.common.listener.IdClickListener

class EmptyItemRangeListener : IdClickListener {
    override fun onIdClick(id: Int, position: Int) {}
}
