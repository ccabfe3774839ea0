/*
 * Hosts the online payment web page: once the view is created, the PageContent view model sets up
 * the WebView from the WebPageBinding2 layout, and bindViewModel links the model back to this
 * fragment.
 */
package com.telriria.ui.ordernow.pay

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.WebPageBinding2
import orders.provider.PageContent
import app.di.core.CarCallback
import com.telriria.R

class OrderOnlinePaymentFragment: BaseFragment<WebPageBinding2, PageContent>(), CarCallback {
    override fun getLayoutId() = R.layout.online_payment_layout
    override fun getViewModelClass() = PageContent::class.java

    /**
     * The safe call skips WebView setup when viewModel is null, and the cast assumes the binding
     * is a WebPageBinding2.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as PageContent?)?.apply {
            setupWebView((getBinding() as WebPageBinding2).webView)
        }
    }

    override fun onCarSelected(name: String?, url: String) {
    }

    /**
     * Here a null view model is simply ignored instead of failing on !!.
     */
    override fun bindViewModel(baseViewModel: PageContent) {
        (baseViewModel as PageContent?)?.apply {
            fragment = this@OrderOnlinePaymentFragment
        }
    }
}
