/*
 * A view model whose only setup reports zero items on init.
 */
package app.maintenance.base

import app.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel<Any>() {
    override fun onInit() {
        super.onInit()
        setItemCount(0)
    }
}
