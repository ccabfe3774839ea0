/*
 * Shows the favourites list on FavouritesViewModel through a TabsListBinding. Besides the layout,
 * view-model class, default tab and shimmer progress layout, it hands BaseFragment three views
 * taken from the binding: the refresher as the content view, and one stub each for the empty and
 * error states. Binding stores the fragment in the view model.
 */
package com.telriria.ui.profile.favorites

import android.view.View
import androidx.databinding.ViewStubProxy
import app.base.BaseFragment
import app.ui.binding.TabsListBinding
import app.favourites.FavouritesViewModel
import com.telriria.R

class FavoritesFragment : BaseFragment<TabsListBinding, FavouritesViewModel>() {

    fun getTitle(): String? {
        return getString(R.string.favorites_title)
    }

    override fun bindViewModel(viewModel: FavouritesViewModel) {
        viewModel!!.fragment = this
    }

    /**
     * Each of these accessors casts getBinding() to TabsListBinding. The cast throws
     * ClassCastException if the binding is of another type, so favorites_layout and the
     * TabsListBinding type argument must stay in step.
     */
    override fun getContentView(): View {
        return (getBinding() as TabsListBinding).refresher
    }

    override fun getEmptyStubProxy(): ViewStubProxy {
        return (getBinding() as TabsListBinding).emptyStub
    }

    /**
     * The error state is shown through the binding's errorStub stub.
     */
    override fun getErrorStubProxy(): ViewStubProxy {
        return (getBinding() as TabsListBinding).errorStub
    }

    override fun getLayoutId(): Int {
        return R.layout.favorites_layout
    }

    fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<FavouritesViewModel> {
        return FavouritesViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return true
    }

    override fun getDefaultTab(): Int {
        return 10
    }

    override fun getProgressLayoutId(): Int {
        return R.layout.gmb_favorite_shimmer_layout
    }
}
