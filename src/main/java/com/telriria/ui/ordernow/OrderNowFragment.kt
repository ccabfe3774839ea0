package com.telriria.ui.ordernow

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ordernow.attorney.OrderNowViewModel
import com.telriria.R

class OrderNowFragment : BaseBindingFragment() {
    override val layoutId = R.layout.fragment_order_now

    override val viewModelClass = OrderNowViewModel::class.java

    override fun isLoading() = false

    /**
     * The title is the "car_name" argument. It is null when there are no arguments or the key is
     * absent.
     */
    override fun getTitle() : String? {
        return getArguments2()?.getString("car_name")
    }

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        with((baseViewModel as OrderNowViewModel?)!!) {
            fragment = this@OrderNowFragment
        }
    }
}
