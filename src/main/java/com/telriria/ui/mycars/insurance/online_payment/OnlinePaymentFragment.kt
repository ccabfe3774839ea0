/*
 * Fragment that shows a web page for online payment, backed by a PageContent view model that
 * receives this fragment as its view. Once the view is created, it hands the binding's webView to
 * the view model for setup. The car selection callback does nothing.
 */
package com.telriria.ui.mycars.insurance.online_payment

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.WebPageBinding2
import orders.provider.PageContent
import app.di.core.CarCallback
import com.telriria.R

class OnlinePaymentFragment : BaseFragment<WebPageBinding2, PageContent>(), CarCallback {
    override fun getLayoutId(): Int = R.layout.online_payment_layout
    override fun getViewModelClass(): Class<PageContent> = PageContent::class.java

    override fun bindViewModel(viewModel: PageContent) {
        val vm = viewModel as PageContent?
        vm?.view = this
    }

    override fun onCarSelected(carId: String?, url: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel as PageContent?
        vm?.setupWebView((getBinding() as WebPageBinding2).webView)

    }

}
