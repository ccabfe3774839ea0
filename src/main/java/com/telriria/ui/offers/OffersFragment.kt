package com.telriria.ui.offers

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.offers.paging.OffersViewModel
import app.home.menu.MenuItem2
import com.telriria.R

class OffersFragment : BaseBindingFragment() {
    override val layoutId = R.layout.fragment_offers
    override val viewModelClass = OffersViewModel::class.java
    override val progressLayoutId = R.layout.progress_offers_layout
    override val progressItemCount = 10
    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    override fun getTitle() = getString(R.string.offers_label)

    /**
     * The !! on resources throws if viewModel is still null when this config is built. It also
     * throws if getLocalizedResources() returns null.
     */
    override fun createToolbarConfig() = MenuItem2(
            drawableId = R.drawable.ic_search,
            title = getString(R.string.search_label),
            subTitleId = R.string.empty_label,
            listener = object : ActionListener {
                override fun perform() {
                }
            },
            resources =  (viewModel as OffersViewModel?)?.getLocalizedResources()!!
    )

    /**
     * This links the view model back to this fragment. Anything other than a non-null
     * OffersViewModel throws.
     */
    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        with((baseViewModel as OffersViewModel?)!!) {
                fragment = this@OffersFragment
        }
    }
}
