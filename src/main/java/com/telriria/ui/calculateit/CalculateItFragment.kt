/*
 * Connects the calculate-it screen to BaseFragment with a plain ViewDataBinding and
 * BrandListAdapterHost as its view model. It overrides none of the stub or content-view hooks and
 * passes itself to the view model in bindViewModel.
 */
package com.telriria.ui.calculateit


import com.telriria.R
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.brands.adapter.BrandListAdapterHost

class CalculateItFragment : BaseFragment<ViewDataBinding, BrandListAdapterHost>() {

    override fun getViewModelClass(): Class<BrandListAdapterHost> = BrandListAdapterHost::class.java
    override fun getLayoutId(): Int = R.layout.calculate_it_fragment

    fun getScreenTitle(): String? {
        return getString(R.string.calculate_it_title)
    }

    override fun bindViewModel(viewModel: BrandListAdapterHost) {
        (viewModel as BrandListAdapterHost?)!!.fragment = this
    }

}
