package com.telriria.ui.cars_filter

import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.filter2.FiltersFragment
import com.telriria.R

/**
 * Экран с фильтрами.
 *
 * [currentTag] - название экрана
 * [bindViewModel] - передаёт экран вью-модели как навигатор.
 */
class CarsFilterActivity : AddCarActivityHost() {

    override val currentTag: String
        get() = getString(R.string.search_car_title)

    override fun bindViewModel(baseViewModel: BaseViewModel) {
        // The cast assumes viewModelClass stays FiltersFragment; any other view model makes
        // binding fail with ClassCastException.
        val filterViewModel = baseViewModel as FiltersFragment
        filterViewModel.navigator = this
    }

    override val layoutRes2: Int = R.layout.activity_filter

    override val viewModelClass: Class<FiltersFragment> = FiltersFragment::class.java

    override val isAtRoot: Boolean = true

    override val hasEmptyView: Boolean = true

    override val isLoading: Boolean = false

    override val defaultTab: Int = 6
}
