/*
 * Hosts the filter screen as an activity. It gives AddCarActivityHost the layout, the toolbar
 * title and the FiltersFragment view-model class. When the base hands over the created view model,
 * the activity sets itself as that model's navigator.
 */
package com.telriria.ui.cars_filter

import androidx.databinding.ViewDataBinding
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.filter2.FiltersFragment
import com.telriria.R

/**
 * Экран с фильтрами.
 *
 * [getCurrentTag] - название экрана
 * [bindViewModel] - передаёт экран вью-модели как навигатор.
 */
class CarsFilterActivity : AddCarActivityHost<ViewDataBinding, FiltersFragment>() {

    override fun getCurrentTag(): String = getString(R.string.search_car_title)

    override fun bindViewModel(baseViewModel: FiltersFragment?) {
        // The cast throws on null, so the host must pass an existing view model here.
        val filterViewModel = baseViewModel as FiltersFragment
        filterViewModel.navigator = this
    }

    override fun getLayoutRes(): Int = R.layout.cars_filter_layout

    override val viewModelClass: Class<FiltersFragment> = FiltersFragment::class.java

    override fun isAtRoot(): Boolean = true

    override fun hasEmptyView(): Boolean = true

    override fun isLoading(): Boolean = false

    val defaultTab: Int = 6
}
