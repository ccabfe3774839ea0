/*
 * Shows a list screen on ListViewModel, titled my_cars, with a progress placeholder layout, and
 * its toolbar entry has an add action that navigates to the car brands screen.
 */
package com.telriria.ui.ordernow.list

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import app.base.BaseFragment
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.ui.binding2.Screen
import h.a.g.s.caritem.ListViewModel
import app.home.menu.MenuItem2
import com.telriria.R

class OrderListFragment: BaseFragment<ViewDataBinding, ListViewModel>() {

    override fun getLayoutId() = R.layout.order_list_layout
    override fun getViewModelClass() = ListViewModel::class.java
    override fun getProgressLayoutId() = R.layout.progress_order_list_layout
    val progressItemCount = 10
    fun getTitle() = getString(R.string.my_cars)
    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    /**
     * viewModel and its localizedResources must be set before the toolbar is built, because the !!
     * throws NullPointerException otherwise.
     */
    override fun createToolbarConfig() = MenuItem2(
            iconRes = R.drawable.ic_add_circle,
            subtitle = getString(R.string.my_cars),
            description = getString(R.string.add_car_label),
            titleRes = R.string.add_label,
            listener = object : ActionListener {
                override fun perform() {
                    // The car_category_selection flag is set to true and sent along with the
                    // navigation to Screen.CAR_BRANDS; the non-null cast below throws if viewModel
                    // is null when the action runs.
                    val bundle = Bundle().apply { putBoolean("car_category_selection", true) }
                    (viewModel as ListViewModel).navigate(Screen.CAR_BRANDS, bundle)
                }
            },
            resourceProvider =  (viewModel as ListViewModel?)?.localizedResources!!
    )

    override fun bindViewModel(baseViewModel: ListViewModel) {
        with((baseViewModel as ListViewModel?)!!) {
            fragment = this@OrderListFragment
        }
    }
}
