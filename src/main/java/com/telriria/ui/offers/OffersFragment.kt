/*
 * Shows the offers screen on OffersViewModel with its own progress placeholder layout, and adds a
 * toolbar entry that shows a search icon with a search subtitle.
 */
package com.telriria.ui.offers

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.offers.paging.OffersViewModel
import app.home.menu.MenuItem2
import com.telriria.R

class OffersFragment : BaseFragment<ViewDataBinding, OffersViewModel>() {
    override fun getLayoutId() = R.layout.offers_layout
    override fun getViewModelClass() = OffersViewModel::class.java
    override fun getProgressLayoutId() = R.layout.progress_offers_layout
    val progressItemCount = 10
    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    fun getTitle() = getString(R.string.offers_label)

    /**
     * Builds the toolbar entry from the view model's localizedResources, so viewModel and
     * localizedResources must both be set before this runs or the !! throws NullPointerException.
     */
    override fun createToolbarConfig() = MenuItem2(
            iconRes = R.drawable.ic_search,
            subtitle = getString(R.string.search_label),
            titleRes = R.string.empty_label,
            listener = object : ActionListener {
                override fun perform() {
                }
            },
            resourceProvider =  (viewModel as OffersViewModel?)?.localizedResources!!
    )

    /**
     * Stores this fragment in the view model's fragment property.
     */
    override fun bindViewModel(baseViewModel: OffersViewModel) {
        with((baseViewModel as OffersViewModel?)!!) {
                fragment = this@OffersFragment
        }
    }
}
