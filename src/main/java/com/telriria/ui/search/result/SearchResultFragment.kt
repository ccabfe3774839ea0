/*
 * Shows search results in a fragment whose content is the resultRefresh view, hands the base class
 * two stub proxies from the same binding and registers itself as the CarListViewModel's view.
 */
package com.telriria.ui.search.result


import com.telriria.R
import android.view.View
import androidx.databinding.ViewStubProxy
import app.base.BaseFragment
import app.ui.binding.ResultStubBinding
import app.brand.refresh.CarListViewModel

class SearchResultFragment : BaseFragment<ResultStubBinding, CarListViewModel>(){

    fun isSubScreen() = true

    override fun getContentView(): View = getBinding().resultRefresh

    override fun getErrorStubProxy(): ViewStubProxy = getBinding().emptyStub

    override fun getEmptyStubProxy(): ViewStubProxy = getBinding().errorStub

    override fun bindViewModel(viewModel: CarListViewModel) {
        // Gives the view model a reference back to this fragment so it can drive the screen.
        viewModel!!.view = this
    }

    override fun getLayoutId() = R.layout.search_result_layout

    override fun isLoading() = false

    override fun getViewModelClass() = CarListViewModel::class.java

    override fun hasStubLayouts() = true

    override fun isAtRoot() = true

}
