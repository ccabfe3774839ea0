/*
 * Shows one conversation on ConversationViewModel, titled by a sender name read from its arguments
 * rather than a fixed string. It reuses the empty-messages icon and strings for its toolbar
 * config. It also supplies layout, view-model class, stub-layout flag, default tab and a shimmer
 * progress layout to BaseFragment, and binding stores the fragment in the view model.
 */
package com.telriria.ui.profile.messages.details

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.home.menu.MenuItem2
import app.ui.profile.notifications.result.di.ConversationViewModel
import com.telriria.R

class MessageDetailsFragment : BaseFragment<ViewDataBinding, ConversationViewModel>() {

    fun getTitle(): String? {
        // Title is read from the "conversationSenderName" argument and is null when getArguments2() is
        // null. The key must match the one stored when the screen is opened.
        return getArguments2()?.getString("conversationSenderName")
    }

    /**
     * Builds the same MenuItem2 as MessagesListFragment. localizedResources!! throws if the view
     * model or its resources are missing when this is called.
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

    override fun bindViewModel(viewModel: ConversationViewModel) {
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.messages_details_layout
    }

    fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<ConversationViewModel> {
        return ConversationViewModel::class.java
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
        return R.layout.gmb_message_details_shimmer_layout
    }
}
