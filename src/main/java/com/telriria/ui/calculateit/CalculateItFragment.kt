package com.telriria.ui.calculateit

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.brands.adapter.BrandListAdapterHost

class CalculateItFragment : BaseFragment<ViewDataBinding, BrandListAdapterHost>() {

    override fun getViewModelClass(): Class<BrandListAdapterHost> = BrandListAdapterHost::class.java
    override fun getLayoutId(): Int = 2131558459

    fun getScreenTitle(): String? {
        return getString(2131952012)
    }

    /**
     * A view model that is null or not a BrandListAdapterHost throws here.
     */
    override fun bindViewModel(viewModel: BrandListAdapterHost) {
        (viewModel as BrandListAdapterHost?)!!.fragment = this
    }

}
