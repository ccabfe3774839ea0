/*
 * Home screen fragment. It gives BaseFragment its layout, progress layout, HomeViewModel class and
 * default tab 1, and sets itself as the view model's navigator. Unlike the filter, budget and
 * model screens, it reports isAtRoot as false.
 */
package com.telriria.ui.home

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.cars.list2.HomeViewModel
import com.telriria.R

/**
 * Главный экран.
 */
class HomeFragment : BaseFragment<ViewDataBinding, HomeViewModel>() {

    override fun getLayoutId(): Int = R.layout.home_layout

    override fun getProgressLayoutId(): Int = R.layout.layout_progress_home

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun bindViewModel(baseViewModel: HomeViewModel) {
        val homeViewModel = baseViewModel as HomeViewModel
        homeViewModel.navigator = this
    }

    override fun isAtRoot(): Boolean = false

    override fun hasStubLayouts(): Boolean = true

    override fun getDefaultTab(): Int = 1

    override fun isLoading(): Boolean = false

}
