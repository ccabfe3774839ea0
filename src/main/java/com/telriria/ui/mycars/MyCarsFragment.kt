/*
 * My-cars screen backed by DashboardViewModel and the scroll-list binding. It registers itself as
 * the view model's view. In onLoginRequired it hides the scrolling content and shows a stub layout
 * in its place. The toolbar item is built from string resources and the view model's localized
 * resources.
 */
package com.telriria.ui.mycars

import android.view.View
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.ScrollListBinding
import app.home.cards.DashboardViewModel
import app.home.cards.HomeNavigator
import app.home.menu.MenuItem2
import com.telriria.R

/**
 * Экран моих авто.
 */
class MyCarsFragment : BaseFragment<ScrollListBinding, DashboardViewModel>(), HomeNavigator {

    override fun getLayoutId(): Int = R.layout.mycars_layout

    override fun getViewModelClass(): Class<DashboardViewModel> = DashboardViewModel::class.java

    override fun isAtRoot(): Boolean = false

    override fun bindViewModel(baseViewModel: DashboardViewModel) {
        val viewModel = baseViewModel as DashboardViewModel
        viewModel.view = this
    }

    val title: String
        get() = getString(R.string.my_cars)

    override fun hasStubLayouts(): Boolean = true

    override fun isLoading(): Boolean = false

    override fun onLoginRequired() {
        // The first call inflates the ViewStub. Later calls only re-show the view it produced,
        // because a ViewStub can be inflated just once.
        if (!(getBinding() as ScrollListBinding).stubProxy.isInflated){
            (getBinding() as ScrollListBinding).stubProxy.viewStub!!
                .inflate()
        }else {
            // После инфлейта ViewStub уже нет, показываем созданный из него вью.
            (getBinding() as ScrollListBinding).stubProxy
                .root
                ?.visibility = View.VISIBLE
        }
        (getBinding() as ScrollListBinding).scrollView.visibility = View.GONE
    }

    /**
     * The view model must already be bound; the !! throws if it or its localizedResources is null.
     */
    override fun createToolbarConfig(): MenuItem2? {
        return MenuItem2(
            iconRes = R.drawable.menu_compass2,
            subtitle = getString(R.string.main_menu_title_catalog),
            titleRes = R.string.title_my_cars,
            listener = EmptyCallback(),
            resourceProvider = (this.viewModel as DashboardViewModel?)?.localizedResources!!
        )
    }
}
