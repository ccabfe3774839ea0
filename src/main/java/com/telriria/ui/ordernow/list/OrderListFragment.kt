package com.telriria.ui.ordernow.list

import android.os.Bundle
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.ui.binding2.Screen
import h.a.g.s.caritem.ListViewModel
import app.home.menu.MenuItem2
import com.telriria.R

class OrderListFragment: BaseBindingFragment() {

    override val layoutId = R.layout.fragment_order_now_list
    override val viewModelClass = ListViewModel::class.java
    override val progressLayoutId = R.layout.progress_order_list_layout
    override val progressItemCount = 10
    override fun getTitle() = getString(R.string.my_cars)
    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    /**
     * The !! on resources throws if viewModel is null when this config is built.
     */
    override fun createToolbarConfig() = MenuItem2(
            drawableId = R.drawable.ic_add_circle,
            title = getString(R.string.my_cars),
            subTitle = getString(R.string.add_car_label),
            actionTextId = R.string.add_label,
            listener = object : ActionListener {
                override fun perform() {
                    // The "car_category_selection" flag travels as true with the navigation to
                    // Screen.CAR_BRANDS. The unchecked cast below needs viewModel to be a non-null
                    // ListViewModel at click time.
                    val bundle = Bundle().apply { putBoolean("car_category_selection", true) }
                    (viewModel as ListViewModel).navigate(Screen.CAR_BRANDS, bundle)
                }
            },
            resources =  (viewModel as ListViewModel?)?.getLocalizedResources()!!
    )

    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        with((baseViewModel as ListViewModel?)!!) {
            fragment = this@OrderListFragment
        }
    }
}
