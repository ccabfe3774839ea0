/*
 * Fragment for the add-maintenance form, backed by AddMaintenanceViewModel: binding sets it as
 * that view model's view, and its title shares the t_maintenance string with the maintenance list.
 */
package com.telriria.ui.mycars.maintenance.add_maintenance

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.maintenance.add.AddMaintenanceViewModel
import com.telriria.R

class NewMaintenanceFragment : BaseFragment<ViewDataBinding, AddMaintenanceViewModel>() {
    override fun getLayoutId(): Int = R.layout.new_maintenance_layout

    override fun getViewModelClass(): Class<AddMaintenanceViewModel> = AddMaintenanceViewModel::class.java


    val title: String?
        get() = getString(R.string.t_maintenance)

    override fun bindViewModel(viewModel: AddMaintenanceViewModel) {
        (viewModel as AddMaintenanceViewModel?)?.view = this
    }


}
