/*
 * Hosts the search filter screen on BrandListViewModel, titled with the o_primenyaa_filtryya
 * string. It gives BaseFragment its layout, view-model class, stub-layout flag and default tab
 * value 6, and stores itself in the view model when bound; it supplies no progress layout of its
 * own.
 */
package com.telriria.ui.search.filter

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.brand.models.BrandListViewModel
import com.telriria.R

class SearchFilterFragment : BaseFragment<ViewDataBinding, BrandListViewModel>() {

    fun getTitle(): String? {
        return getString(R.string.o_primenyaa_filtryya)
    }

    override fun bindViewModel(viewModel: BrandListViewModel) {
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.search_filter_layout
    }

    fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<BrandListViewModel> {
        return BrandListViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return true
    }

    override fun getDefaultTab(): Int {
        return 6
    }
}
