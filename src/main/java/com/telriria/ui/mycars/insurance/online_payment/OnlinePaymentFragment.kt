package com.telriria.ui.mycars.insurance.online_payment

import android.os.Bundle
import android.view.View
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ui.binding.WebPageBinding2
import orders.provider.PageContent
import app.di.core.CarCallback
import com.telriria.R

class OnlinePaymentFragment : BaseBindingFragment(), CarCallback {
    override val layoutId: Int
        get() = R.layout.fragment_online_payment
    override val viewModelClass: Class<PageContent>
        get() = PageContent::class.java

    override fun bindViewModel(viewModel: BaseViewModel?) {
        val vm = viewModel as PageContent?
        vm?.owner = this
    }

    /**
     * Left empty, so picking a car has no effect on this screen.
     */
    override fun onCarSelected(carId: String?, url: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the binding exists. The cast throws unless the layout binds to
        // WebPageBinding2.
        val vm = viewModel as PageContent?
        vm?.setupWebView((viewDataBinding as WebPageBinding2).webView)

    }

}
