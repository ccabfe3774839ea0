/*
 * Sets up the FAQ screen on FaqViewModel. BaseFragment gets its layout, view-model class,
 * stub-layout flag, default tab value and a shimmer layout for progress. The fragment stores
 * itself in the view model when bound.
 */
package com.telriria.ui.profile.faq

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.faq.FaqViewModel
import com.telriria.R

class FAQFragment : BaseFragment<ViewDataBinding, FaqViewModel>() {

    fun getTitle(): String? {
        return getString(R.string.menu_title_faq)
    }

    override fun bindViewModel(viewModel: FaqViewModel) {
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.faq_layout
    }

    fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<FaqViewModel> {
        return FaqViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return true
    }

    /**
     * 15 is handed to the base class as is; no other fragment here returns this value.
     */
    override fun getDefaultTab(): Int {
        return 15
    }

    override fun getProgressLayoutId(): Int {
        return R.layout.gmb_faq_shimmer_layout
    }

}
