/*
 * Top deals list fragment: the refreshable deals list is its content, shimmer_cars_item is its
 * progress layout, and it registers itself as the TopDealsViewModel's view and builds a toolbar
 * from that view model's localized resources.
 */
package com.telriria.ui.topdeals


import com.telriria.R
import android.view.View
import androidx.databinding.ViewStubProxy
import app.base.BaseFragment
import app.ui.binding.FragmentTopDealsBinding
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import app.catalog.TopDealsViewModel

class TopDealsFragment : BaseFragment<FragmentTopDealsBinding, TopDealsViewModel>(){

    override fun isLoading() = false

    override fun getProgressLayoutId() = R.layout.shimmer_cars_item

    override fun getContentView(): View = getBinding().swrefDealsList

    override fun getErrorStubProxy(): ViewStubProxy = getBinding().emptyView

    override fun getEmptyStubProxy(): ViewStubProxy = getBinding().loadingView

    override fun bindViewModel(viewModel: TopDealsViewModel) {
        viewModel!!.view = this
    }

    override fun hasStubLayouts() = true

    override fun getLayoutId() = R.layout.topdeals_layout

    override fun isAtRoot() = true

    override fun getDefaultTab()= 6

    override fun getViewModelClass() = TopDealsViewModel::class.java

    override fun getCurrentTag(): String = getString(R.string.top_deals_title)

    /**
     * Builds the toolbar entry with a no-op action; the !! throws if the view model or its
     * localizedResources is still null, so this must run after the view model is set.
     */
    override fun createToolbarConfig() = MenuItem2(
        R.drawable.ic_top_deals_toolbar,
        getString(R.string.toolbar_title),
        R.string.top_deals_toolbar_text,
        object : ActionListener {
            override fun perform()= Unit
        },
        viewModel?.localizedResources!!
    )
}
