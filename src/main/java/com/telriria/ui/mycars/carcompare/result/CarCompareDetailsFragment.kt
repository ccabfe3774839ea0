/*
 * Shows the comparison results for the selected cars, with CompareFragment as its view model. The
 * toolbar reuses the compare button's icon and texts but wires it to NoOpCallback, so tapping it
 * does nothing.
 */
package com.telriria.ui.mycars.carcompare.result

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.home.menu.MenuItem2
import app.car.card.CompareFragment
import com.telriria.R

class CarCompareDetailsFragment : BaseFragment<ViewDataBinding, CompareFragment>() {

    override fun getViewModelClass(): Class<CompareFragment> = CompareFragment::class.java

    override fun bindViewModel(viewModel: CompareFragment) {
        viewModel!!.view = this
    }

    fun getScreenTitle(): String? {
        return getString(R.string.selected_cars)
    }

    fun isBackEnabled(): Boolean {
        return true
    }

    override fun createToolbarConfig(): MenuItem2? {
        // localizedResources!! requires a bound view model, else it throws.
        return MenuItem2(R.drawable.ic_compare_arrows, getString(R.string.menu_compare_cars),
                getString(R.string.label_compare_all_cars_txt), R.string.compare_all_uc,
                NoOpCallback(), (viewModel as CompareFragment?)?.localizedResources!!)
    }

    override fun getLayoutId(): Int = R.layout.cars_compare_details_layout

    fun isModal(): Boolean = false

    override fun hasStubLayouts(): Boolean = true
}
