/*
 * Fragment for the user's car list, backed by LoadingViewModel, whose toolbar sync button reloads
 * the cars through loadCars. It also supplies a swipe listener for the list rows. That listener
 * turns the pull-to-refresh layout off while a row is swiped open and back on once the row closes,
 * so a refresh cannot start while a row is open.
 */
package com.telriria.ui.mycars.list

import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.RefreshListBinding
import app.car.list.CarSwipeListenerProvider
import app.car.list.LoadingViewModel
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import com.telriria.R
import com.telriria.ui.base.swip.SwipeLayout

class MyCarsListFragment : BaseFragment<RefreshListBinding, LoadingViewModel>(), CarSwipeListenerProvider {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * A new listener object is built on every read of swipeListener. Only the opened and closed
     * callbacks act; the other four are empty.
     */
    override val swipeListener: SwipeLayout.SwipeListener get() {
        return object : SwipeLayout.SwipeListener {
            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
            }

            override fun onSwipeUpdated(
                layout: SwipeLayout?,
                leftOffset: Int,
                topOffset: Int
            ) {
            }

            override fun onSwipeStartOpening(layout: SwipeLayout?) {
            }

            override fun onSwipeOpened(layout: SwipeLayout?) {
                (getBinding() as RefreshListBinding).refreshLayout.isEnabled = false
            }

            override fun onSwipeStartClosing(layout: SwipeLayout?) {
            }

            override fun onSwipeClosed(layout: SwipeLayout?) {
                (getBinding() as RefreshListBinding).refreshLayout.isEnabled = true
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.my_cars_list_layout
    override fun getViewModelClass(): Class<LoadingViewModel> = LoadingViewModel::class.java
    override fun hasStubLayouts(): Boolean = true
    val isRefreshable: Boolean
        get() = false
    val title: String?
        get() = getString(R.string.t_my_cars)

    fun isTopLevel() = true

    override fun bindViewModel(viewModel: LoadingViewModel) {
        val vm = viewModel as LoadingViewModel
        vm.view = this
    }

    override fun getDefaultTab(): Int = 8
    override fun getProgressLayoutId(): Int = R.layout.stub_tab_my_cars
    /**
     * Reading viewModel?.localizedResources!! throws NullPointerException unless the view model
     * and its resources are set before the toolbar is configured.
     */
    override fun createToolbarConfig() =
        MenuItem2(
            R.drawable.ic_sync,
            getString(R.string.syncBtnSubtitle),
            getString(R.string.sync_car_description),
            R.string.btnSync,
            object : ActionListener {
                override fun perform() {
                    // A null view model at press time makes the sync button do nothing.
                    val vm = viewModel as LoadingViewModel?
                    vm?.loadCars()
                }
            },
            viewModel?.localizedResources!!
        )
}
