package com.telriria.ui.calculateit

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.brands.adapter.BrandListAdapterHost

class CalculateItFragment : BaseBindingFragment() {

    override val viewModelClass: Class<BrandListAdapterHost>
        get() = BrandListAdapterHost::class.java
    override val layoutId: Int
        get() = 2131558459

    override fun getScreenTitle(): String? {
        return getString(2131952012)
    }

    /**
     * A view model that is null or not a BrandListAdapterHost throws here.
     */
    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as BrandListAdapterHost?)!!.fragment = this
    }

}
