package com.telriria.ui.brands

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewStubProxy
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ui.binding.ContentListBinding
import app.brands.list.BrandsViewModel
import app.brands.list.Refreshable

class BrandsFragment : BaseBindingFragment(), Refreshable {

    override val layoutId: Int
        get() = 2131558450

    override val isFullScreen: Boolean = false

    override val viewModelClass: Class<BrandsViewModel>
        get() = BrandsViewModel::class.java

    override val hasStubLayouts: Boolean
        get() = true

    /**
     * Each of these casts needs the inflated layout to bind as ContentListBinding.
     */
    override fun getContentView(): View {
        return (viewDataBinding as ContentListBinding).swrefBrands
    }

    override fun getLoadingStubProxy(): ViewStubProxy {
        return (viewDataBinding as ContentListBinding).loadingView
    }

    override fun getEmptyStubProxy(): ViewStubProxy {
        return (viewDataBinding as ContentListBinding).emptyView
    }


    override fun getScreenTitle(): String? {
        return getString(2131952010)
    }

    /**
     * A null view model fails the non-null assertion.
     */
    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as BrandsViewModel?)!!.fragment = this
    }

    override val isRetryEnabled: Boolean
        get() = true

    // hides the soft keyboard
    override fun onRefresh() {
        val currentActivity = hostActivity!!
        val imm = currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = currentActivity.currentFocus
        if (view == null) view = View(currentActivity)
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        view.clearFocus()
    }

    override val defaultTab: Int = 1

    override val progressLayoutId: Int
        get() = 2131558671
}
