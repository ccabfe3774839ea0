package com.telriria.ui.search.filter

import app.base.BaseBindingFragment
import app.brand.models.BrandListViewModel
import com.telriria.R

/**
 * getProgressLayoutId is not overridden, so the base class implementation supplies the loading
 * layout.
 */
class SearchFilterFragment : BaseBindingFragment<BrandListViewModel>() {

    override fun getTitle(): String? {
        return getString(R.string.o_primenyaa_filtryya)
    }

    override fun bindViewModel(viewModel: BrandListViewModel?) {
        // Throws NullPointerException if the view model is null.
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.filter_car_lay
    }

    override fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<BrandListViewModel> {
        return BrandListViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    override fun isRootScreen(): Boolean {
        return true
    }

    override fun getDefaultTab(): Int {
        return 6
    }
}
