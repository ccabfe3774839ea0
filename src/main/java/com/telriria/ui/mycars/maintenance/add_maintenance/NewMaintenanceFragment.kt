package com.telriria.ui.mycars.maintenance.add_maintenance

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.maintenance.add.AddMaintenanceViewModel
import com.telriria.R

class NewMaintenanceFragment : BaseBindingFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_add_maintenance

    override val viewModelClass: Class<AddMaintenanceViewModel>
        get() = AddMaintenanceViewModel::class.java


    override val title: String?
        get() = getString(R.string.t_maintenance)

    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as AddMaintenanceViewModel?)?.owner = this
    }


}
