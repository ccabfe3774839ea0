/*
 * Shows the cars chosen for comparison, driven by CompareViewModel. The toolbar's compare action
 * navigates the view model to the main screen. On each resume, every item's checked flag is copied
 * again from its car's isCheckedForCompare, so a change made on another screen shows up here.
 */
package com.telriria.ui.mycars.carcompare.list

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import app.compare.list.CompareViewModel
import app.ui.binding2.Screen
import com.telriria.R

class CarCompareListFragment : BaseFragment<ViewDataBinding, CompareViewModel>() {

    override fun getViewModelClass(): Class<CompareViewModel> = CompareViewModel::class.java

    /**
     * Lets the view model call back into this fragment.
     */
    override fun bindViewModel(viewModel: CompareViewModel) {
        viewModel!!.view = this
    }

    fun getScreenTitle(): String? {
        return getString(R.string.selected_cars)
    }

    fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * The view model and its localizedResources must already be set, or the !! throws
     * NullPointerException.
     */
    override fun createToolbarConfig(): MenuItem2 {
        return MenuItem2(R.drawable.ic_compare_arrows, getString(R.string.menu_compare_cars),
                getString(R.string.label_compare_all_cars_txt), R.string.compare_all_uc,
                object : ActionListener {
                    override fun perform() {
                        val viewModel = viewModel as CompareViewModel
                        viewModel.navigate(Screen.MAIN_SCREEN, null)
                    }

                }, (viewModel as CompareViewModel?)?.localizedResources!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.cars_compare_list_layout
    }

    fun isModal(): Boolean = false

    override fun hasStubLayouts(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        val viewModel: CompareViewModel? = viewModel
        viewModel?.apply {
            for (item in items) {
                // An item with no car gets null passed to checked.set.
                item.checked.set(item.car?.isCheckedForCompare)
            }
        }
    }

    override fun getProgressLayoutId(): Int {
        return R.layout.list_progress_bar
    }

    override fun getDefaultTab(): Int {
        return 6
    }
}
