/*
 * Connects the brands list screen to BrandsViewModel through BaseFragment. It supplies the layout,
 * view model class and progress layout. From ContentListBinding it hands the base class the
 * swipe-refresh content view and the error and placeholder stubs. bindViewModel gives the view
 * model a reference back to this fragment.
 */
package com.telriria.ui.brands


import com.telriria.R
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewStubProxy
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.ContentListBinding
import app.brands.list.BrandsViewModel
import app.brands.list.Refreshable

class BrandsFragment : BaseFragment<ContentListBinding, BrandsViewModel>(), Refreshable {

    override fun getLayoutId(): Int = R.layout.brands_layout

    val isFullScreen: Boolean = false

    override fun getViewModelClass(): Class<BrandsViewModel> = BrandsViewModel::class.java

    override fun hasStubLayouts(): Boolean = true

    /**
     * Each of these casts throws if the base class's binding is not a ContentListBinding.
     */
    override fun getContentView(): View {
        return (getBinding() as ContentListBinding).swipeRefresh
    }

    override fun getErrorStubProxy(): ViewStubProxy {
        return (getBinding() as ContentListBinding).errorStub
    }

    override fun getEmptyStubProxy(): ViewStubProxy {
        return (getBinding() as ContentListBinding).placeholderStub
    }


    fun getScreenTitle(): String? {
        return getString(R.string.brands_title)
    }

    override fun bindViewModel(viewModel: BrandsViewModel) {
        (viewModel as BrandsViewModel?)!!.fragment = this
    }

    val isRetryEnabled: Boolean
        get() = true

    // hides the soft keyboard
    override fun onRefresh() {
        // Throws if there is no host activity, so this must run only while the fragment is
        // attached.
        val currentActivity = hostActivity!!
        val imm = currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = currentActivity.currentFocus
        // With nothing focused, a new View is created so the hide and clearFocus calls have a
        // non-null receiver.
        if (view == null) view = View(currentActivity)
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        view.clearFocus()
    }

    override fun getDefaultTab(): Int = 1

    override fun getProgressLayoutId(): Int = R.layout.shimmer_brands_item
}
