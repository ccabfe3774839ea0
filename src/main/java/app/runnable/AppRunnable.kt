package app.runnable

import app.base.BaseViewModel
import app.ui.adapter.ItemAdapter

/**
 * The model of a bottom sheet that a host adds with Navigator.addFragment: a title over a list of
 * choices.
 */
open class AppRunnable : BaseViewModel<Any>() {
    var title: String? = null
    var adapter: ItemAdapter<ListItemViewModel>? = null
}
