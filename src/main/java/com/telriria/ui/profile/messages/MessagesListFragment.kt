/*
 * Lists messages on MessagesViewModel and also acts as that view model's MessagesView, so binding
 * stores the fragment in two fields. It supplies a toolbar config built from the empty-messages
 * icon and strings, a shimmer progress layout and a default tab value. Its refresh() only
 * dismisses the keyboard and clears focus; it reloads nothing.
 */
package com.telriria.ui.profile.messages

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseFragment
import app.home.menu.MenuItem2
import app.ui.messages.MessagesView
import app.ui.messages.MessagesViewModel
import com.telriria.R

class MessagesListFragment : BaseFragment<ViewDataBinding, MessagesViewModel>(), MessagesView {

    fun getTitle(): String? {
        return getString(R.string.menu_item_messages)
    }

    override fun bindViewModel(viewModel: MessagesViewModel) {
        viewModel!!.fragment = this
        // Both fields must point at this instance; without this line the view model has no
        // MessagesView set.
        viewModel.view = this
    }

    /**
     * Resource ids are turned into strings at call time through the fragment's resources. The !!
     * on localizedResources throws NullPointerException if the view model or its resources are not
     * yet available, so this must run after the view model is attached.
     */
    override fun createToolbarConfig(): MenuItem2? {
        val titleTemplateResId = R.string.empty_messages_title
        val labelTemplateResId = R.string.empty_messages_label
        return MenuItem2(
            R.drawable.ic_empty_messages,
            getString(titleTemplateResId),
            getString(labelTemplateResId),
            viewModel?.localizedResources!!
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.messages_list_layout
    }

    fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<MessagesViewModel> {
        return MessagesViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return true
    }

    // Hides the soft keyboard and clears the current focus.
    override fun refresh() {
        // hostActivity!! throws if the fragment currently has no host activity.
        val currentActivity = hostActivity!!
        val imm = currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = currentActivity.currentFocus
        // When nothing has focus, a fresh View of the activity stands in so the token lookup and
        // clearFocus() have a non-null receiver.
        if (view == null) view = View(currentActivity)
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        view.clearFocus()
    }

    override fun getDefaultTab(): Int {
        return 10
    }

    override fun getProgressLayoutId(): Int {
        return R.layout.gmb_messages_shimmer_layout
    }
}
