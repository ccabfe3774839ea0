package com.telriria.ui.mycars

import android.view.View
import app.core.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.ScrollListBinding
import app.home.cards.DashboardViewModel
import app.home.cards.HomeNavigator
import app.home.menu.MenuItem2
import com.telriria.R

/**
 * Экран моих авто.
 */
class MyCarsFragment : BaseFragment(), HomeNavigator {

    override val layoutId: Int = R.layout.fragment_my_cars

    override val viewModelClass: Class<DashboardViewModel> = DashboardViewModel::class.java

    override val isAtRoot: Boolean = false

    override fun bindViewModel(baseViewModel: BaseViewModel) {
        val viewModel = baseViewModel as DashboardViewModel
        viewModel.navigator = this
    }

    override val title: String
        get() = getString(R.string.my_cars)

    override val hasStubLayouts: Boolean = true

    override val isLoading: Boolean = false

    /**
     * The first call inflates the stub; later calls only show the already inflated view again.
     * Either way the scroll content is hidden.
     */
    override fun onLoginRequired() {
        if (!(binding as ScrollListBinding).stubProxy.isInflated){
            (binding as ScrollListBinding).stubProxy.viewStub!!
                .inflate()
        }else {
            // После инфлейта ViewStub уже нет, показываем созданный из него вью.
            (binding as ScrollListBinding).stubProxy
                .root
                ?.visibility = View.VISIBLE
        }
        (binding as ScrollListBinding).scrollView.visibility = View.GONE
    }

    /**
     * Needs the view model to exist: a null view model or null localized resources throws here.
     * The callback does nothing.
     */
    override fun createToolbarConfig(): MenuItem2? {
        return MenuItem2(
            icon = R.drawable.menu_compass2,
            title = getString(R.string.main_menu_title_catalog),
            titleRes = R.string.title_my_cars,
            callback = EmptyCallback(),
            localizedResources = (this.viewModel as DashboardViewModel?)?.getLocalizedResources()!!
        )
    }
}
