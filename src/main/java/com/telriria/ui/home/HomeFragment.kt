package com.telriria.ui.home

import app.core.base.BaseFragment
import app.base.BaseViewModel
import app.cars.list2.HomeViewModel
import com.telriria.R

/**
 * Главный экран.
 */
class HomeFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_home

    override val progressLayoutId: Int = R.layout.layout_progress_home

    override val viewModelClass: Class<HomeViewModel> = HomeViewModel::class.java

    override fun bindViewModel(baseViewModel: BaseViewModel) {
        // The cast relies on viewModelClass above.
        val homeViewModel = baseViewModel as HomeViewModel
        homeViewModel.navigator = this
    }

    /**
     * Not a root screen, unlike the filter, budget and models screens.
     */
    override val isAtRoot: Boolean = false

    override val hasStubLayouts: Boolean = true

    override val defaultTab: Int = 1

    override val isLoading: Boolean = false

}
