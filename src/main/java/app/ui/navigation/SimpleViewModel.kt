/*
 * A view model that adds nothing to the base class's initialisation.
 */
package app.ui.navigation

import app.base.BaseViewModel

class SimpleViewModel : BaseViewModel<Any>() {
    override fun onInit() {
        super.onInit()
    }
}
