package com.telriria.ui.mycars.insurance.insurancerequeatslist

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.insurance.renewal.RenewalListViewModel
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import app.ui.binding2.Screen
import com.telriria.R

class InsuranceListFragment : BaseBindingFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_insurance_renewal_list
    override val viewModelClass: Class<RenewalListViewModel>
        get() = RenewalListViewModel::class.java
    override val hasStubLayouts: Boolean
        get() = true
    override val title: String?
        get() = getString(R.string.renewal_details)
    override val isRefreshable: Boolean
        get() = false

    override fun bindViewModel(viewModel: BaseViewModel?) {
        val vm = viewModel as RenewalListViewModel
        vm.owner = this
    }

    override fun isTopLevel() = true
    override val defaultTab: Int
        get() = 10
    override val progressLayoutId: Int
        get() = R.layout.stub_tab_add_with_car
    /**
     * The !! throws if the view model or its localized resources are absent when the toolbar
     * config is built.
     */
    override fun createToolbarConfig() =
        MenuItem2(
            R.drawable.ic_add,
            getString(R.string.renewal_list_title),
            getString(R.string.add_car_for_renewal),
            R.string.button_add_text,
            object : ActionListener {
                override fun perform() {
                    // The view model is read at click time, not when the toolbar is built, so a
                    // null view model then is skipped by the safe call.
                    val vm = viewModel as RenewalListViewModel?
                    vm?.navigate(Screen.CAR_RENEWAL_INSURANCE, null)
                }
            },
            viewModel?.localizedResources!!
        )
}
