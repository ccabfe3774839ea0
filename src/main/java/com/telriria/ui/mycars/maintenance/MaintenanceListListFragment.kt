package com.telriria.ui.mycars.maintenance

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.maintenance.base.PlaceholderViewModel
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import app.ui.binding2.Screen
import com.telriria.R

class MaintenanceListListFragment : BaseBindingFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_maintenance_list
    override val viewModelClass: Class<PlaceholderViewModel>
        get() = PlaceholderViewModel::class.java
    override val hasStubLayouts: Boolean
        get() = true
    override val title: String?
        get() = getString(R.string.t_maintenance)

    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as PlaceholderViewModel?)?.owner = this
    }

    /**
     * The !! throws if localized resources are absent when the toolbar config is created.
     */
    override fun createToolbarConfig() =
        MenuItem2(
            R.drawable.ic_add_maintenance,
            "",
            getString(R.string.details_maintenance),
            R.string.btn_add_maintenance,
            object : ActionListener {
                override fun perform() {
                    val vm = viewModel as PlaceholderViewModel?
                    vm?.navigate(Screen.ADD_MAINTENANCE, null)
                }
            },
            viewModel?.localizedResources!!
        )
}
