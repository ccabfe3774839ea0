package com.telriria.ui.cars_filter

import app.core.base.BaseFragment
import app.base.BaseViewModel
import app.filter2.FiltersFragment
import com.telriria.R

/**
 * Экран с фильтрами.
 *
 * [title] - название экрана
 * [bindViewModel] - передаёт экран вью-модели как навигатор.
 */
class CarsFilterFragment : BaseFragment() {

    override val defaultTab: Int = 6

    override val title: String
        get() = getString(R.string.search_car_title)

    override fun bindViewModel(baseViewModel: BaseViewModel) {
        // The cast relies on viewModelClass below; if the two disagree, binding throws
        // ClassCastException.
        val filterViewModel = baseViewModel as FiltersFragment
        filterViewModel.navigator = this
    }

    /**
     * Same layout as CarsFilterActivity.
     */
    override val layoutId: Int = R.layout.activity_filter

    override val viewModelClass: Class<FiltersFragment> = FiltersFragment::class.java

    override val isAtRoot: Boolean = true

    override val hasStubLayouts: Boolean = true

    override val isLoading: Boolean = false
}
