/*
 * Fragment for the maintenance list, backed by PlaceholderViewModel, which it registers with as
 * the view. Its toolbar configuration shows an add button whose action navigates the view model to
 * ADD_MAINTENANCE, with an empty string as the second MenuItem2 argument.
 */
package com.telriria.ui.mycars.maintenance

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.maintenance.base.PlaceholderViewModel
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import app.ui.binding2.Screen
import com.telriria.R

class MaintenanceListListFragment : BaseFragment<ViewDataBinding, PlaceholderViewModel>() {
    override fun getLayoutId(): Int = R.layout.maintenance_list_layout
    override fun getViewModelClass(): Class<PlaceholderViewModel> = PlaceholderViewModel::class.java
    override fun hasStubLayouts(): Boolean = true
    val title: String?
        get() = getString(R.string.t_maintenance)

    override fun bindViewModel(viewModel: PlaceholderViewModel) {
        (viewModel as PlaceholderViewModel?)?.view = this
    }

    /**
     * The !! on localizedResources throws NullPointerException if the view model or its resources
     * are missing when this is called.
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
