/*
 * Fragment form of the filter screen. It gives BaseFragment the layout, the FiltersFragment
 * view-model class and default tab 6, reports itself as a root screen with stub layouts, and sets
 * itself as navigator of the view model it receives in bindViewModel.
 */
package com.telriria.ui.cars_filter

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.filter2.FiltersFragment
import com.telriria.R

/**
 * Экран с фильтрами.
 *
 * [title] - название экрана
 * [bindViewModel] - передаёт экран вью-модели как навигатор.
 */
class CarsFilterFragment : BaseFragment<ViewDataBinding, FiltersFragment>() {

    override fun getDefaultTab(): Int = 6

    /**
     * Read from resources on every access, so the fragment must be attached to a context when this
     * is read.
     */
    val title: String
        get() = getString(R.string.search_car_title)

    override fun bindViewModel(baseViewModel: FiltersFragment) {
        val filterViewModel = baseViewModel as FiltersFragment
        filterViewModel.navigator = this
    }

    override fun getLayoutId(): Int = R.layout.cars_filter_layout

    override fun getViewModelClass(): Class<FiltersFragment> = FiltersFragment::class.java

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    override fun isLoading(): Boolean = false
}
