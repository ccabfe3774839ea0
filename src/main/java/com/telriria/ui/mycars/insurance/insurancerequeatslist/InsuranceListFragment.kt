/*
 * Fragment for the list of insurance renewal requests, backed by RenewalListViewModel and titled
 * with renewal_details. Besides setting itself as the view model's view, it supplies a progress
 * stub layout, a default tab value and a toolbar configuration. The toolbar's add action sends the
 * view model to the CAR_RENEWAL_INSURANCE screen.
 */
package com.telriria.ui.mycars.insurance.insurancerequeatslist

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.insurance.renewal.RenewalListViewModel
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import app.ui.binding2.Screen
import com.telriria.R

class InsuranceListFragment : BaseFragment<ViewDataBinding, RenewalListViewModel>() {
    override fun getLayoutId(): Int = R.layout.insurance_list_layout
    override fun getViewModelClass(): Class<RenewalListViewModel> = RenewalListViewModel::class.java
    override fun hasStubLayouts(): Boolean = true
    val title: String?
        get() = getString(R.string.renewal_details)
    val isRefreshable: Boolean
        get() = false

    override fun bindViewModel(viewModel: RenewalListViewModel) {
        val vm = viewModel as RenewalListViewModel
        vm.view = this
    }

    fun isTopLevel() = true
    override fun getDefaultTab(): Int = 10
    override fun getProgressLayoutId(): Int = R.layout.stub_tab_add_with_car
    /**
     * Needs viewModel set with non-null localizedResources when this is called, because the !!
     * throws NullPointerException otherwise.
     */
    override fun createToolbarConfig() =
        MenuItem2(
            R.drawable.ic_add,
            getString(R.string.renewal_list_title),
            getString(R.string.add_car_for_renewal),
            R.string.button_add_text,
            object : ActionListener {
                override fun perform() {
                    // If viewModel is null when the button is pressed, nothing happens; otherwise
                    // navigate gets null as its second argument.
                    val vm = viewModel as RenewalListViewModel?
                    vm?.navigate(Screen.CAR_RENEWAL_INSURANCE, null)
                }
            },
            viewModel?.localizedResources!!
        )
}
