/*
 * Hosts the order-now screen on OrderNowViewModel and titles it with the car name passed in the
 * fragment's arguments.
 */
package com.telriria.ui.ordernow

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ordernow.attorney.OrderNowViewModel
import com.telriria.R

class OrderNowFragment : BaseFragment<ViewDataBinding, OrderNowViewModel>() {
    override fun getLayoutId() = R.layout.order_now_layout

    override fun getViewModelClass() = OrderNowViewModel::class.java

    override fun isLoading() = false

    /**
     * Returns null when no arguments were set or the car_name key is absent, so the caller has to
     * handle a missing title.
     */
    fun getTitle() : String? {
        return getArguments2()?.getString("car_name")
    }

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    override fun bindViewModel(baseViewModel: OrderNowViewModel) {
        with((baseViewModel as OrderNowViewModel?)!!) {
            fragment = this@OrderNowFragment
        }
    }
}
