package app.mycars.add.list.paging

import androidx.databinding.ViewDataBinding
import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseFragment
import com.telriria.R
import com.telriria.data.model.Selector.Selector
import com.telriria.ui.mycars.add.selector.SelectorActivity

class SelectorFragment : BaseFragment<ViewDataBinding, SelectorViewModel>(), SelectorView {

    override fun getLayoutId() = R.layout.selector_fragment_layout
    override fun getViewModelClass() = SelectorViewModel::class.java
    override fun isViewModelShared() = false
    override fun hasStubLayouts() = true

    /**
     * Gives the view model its callbacks. The view model must be non-null.
     */
    override fun bindViewModel(viewModel: SelectorViewModel) {
        viewModel!!.view = this
    }


    /**
     * Host activity must be a SelectorActivity, or the cast throws.
     */
    override fun onSelectorResult(position: Int?, selector: Selector) {
        (activity as SelectorActivity).showSelector(position, selector)
    }

    override fun hideKeyboard2() {
        val imm =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = requireActivity().currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(requireActivity())
        }
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        view.clearFocus()
    }
}
