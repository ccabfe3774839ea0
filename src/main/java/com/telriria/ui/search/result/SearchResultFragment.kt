package com.telriria.ui.search.result

import android.view.View
import androidx.databinding.ViewStubProxy
import app.base.BaseBindingFragment
import app.ui.binding.ResultStubBinding
import app.brand.refresh.CarListViewModel

/**
 * Result list screen: a sub screen shown at the root, with stub layouts for its non-content
 * states.
 */
class SearchResultFragment : BaseBindingFragment<CarListViewModel, ResultStubBinding>(){

    override fun isSubScreen() = true

    override fun getContentView(): View = viewDataBinding.swrefcarlist

    override fun getErrorStubProxy(): ViewStubProxy = viewDataBinding.emptyView

    override fun getEmptyStubProxy(): ViewStubProxy = viewDataBinding.loadingView

    override fun attachViewModel(viewModel: CarListViewModel?) {
        // Throws if the base class passes no view model; otherwise the view model gets this
        // fragment as its view.
        viewModel!!.view = this
    }

    override fun getLayoutId() = 2131558660

    override fun isLoading() = false

    override fun getViewModelClass() = CarListViewModel::class.java

    override fun hasStubLayouts() = true

    override fun isAtRoot() = true

}
