/*
 * Shows a single order's details on OrderDetailsViewModel, titles the screen with the ordered
 * car's name, and opens the image viewer when images are selected through ImageSelectListener.
 */
package com.telriria.ui.ordernow.details

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import h.a.g.s.orderdetail.ImageSelectListener
import h.a.g.s.orderdetail.OrderDetailsViewModel
import com.telriria.R
import com.telriria.data.model.Order

class OrderDetailsFragment : BaseFragment<ViewDataBinding, OrderDetailsViewModel>(), ImageSelectListener {
    override fun getLayoutId() = R.layout.order_details_layout

    override fun getViewModelClass() = OrderDetailsViewModel::class.java

    override fun isLoading() = false

    override fun onImagesSelected(position: Int, imageUrls: java.util.ArrayList<String>) {
        showImageViewer(position, imageUrls)
    }

    /**
     * Yields null if there are no arguments, no order entry or no car, and throws
     * ClassCastException if the order entry holds something other than an Order.
     */
    fun getTitle() = getArguments2()?.getSerializable("order")?.let {  (it as Order?)?.car?.name  }

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    /**
     * Registers this fragment as both the view model's fragment and its view.
     */
    override fun bindViewModel(baseViewModel: OrderDetailsViewModel) {
        with((baseViewModel as OrderDetailsViewModel?)!!) {
            fragment = this@OrderDetailsFragment
            view = this@OrderDetailsFragment
        }
    }
}
