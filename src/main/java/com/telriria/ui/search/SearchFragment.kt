/*
 * Drives the car search screen on CarSearchViewModel. Its toolbar config carries a menu resource,
 * the ausort and reset strings, a clear string, and an action that rebuilds the brand list and
 * reloads related cars. Unlike the profile screens it reports no root screen, and it reports a
 * menu.
 */
package com.telriria.ui.search

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import app.brand.list.CarSearchViewModel
import com.telriria.R

class SearchFragment : BaseFragment<ViewDataBinding, CarSearchViewModel>() {

    override fun createToolbarConfig(): MenuItem2? {
        val titleTemplateResId = R.string.ausort
        val labelTemplateResId = R.string.reset
        // The listener reads viewModel each time it runs rather than capturing it at creation, and
        // the safe calls make it do nothing if the view model is null. Brands are rebuilt first,
        // then related cars reload with the "created_at" argument.
        val a: ActionListener = object : ActionListener {
            public override fun perform() {
                (viewModel as CarSearchViewModel?)?.initBrandsList()
                (viewModel as CarSearchViewModel?)?.loadRelatedCars("created_at")
            }
        }
        // Unlike the other toolbar configs, this one takes a menu resource instead of a drawable
        // and adds a third string and the action listener before the localized resources.
        return MenuItem2(
            R.menu.main_menu,
            getString(titleTemplateResId),
            getString(labelTemplateResId),
            R.string.clear,
            a,
            viewModel?.localizedResources!!
        )
    }

    override fun bindViewModel(viewModel: CarSearchViewModel) {
        viewModel!!.fragment = this

    }

    override fun getLayoutId(): Int {
        return R.layout.search_layout
    }

    override fun getViewModelClass(): Class<CarSearchViewModel> {
        return CarSearchViewModel::class.java
    }

    fun hasMenu(): Boolean {
        return true
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return false
    }

    override fun getDefaultTab(): Int {
        return 1
    }

    override fun getProgressLayoutId(): Int {
        return R.layout.gmb_search_shimmer_layout
    }
}
