/*
 * Lists notifications on NotificationsViewModel in the same shape as the messages list: a toolbar
 * config from the empty-notifications icon and strings, a shimmer progress layout, the stub-layout
 * flag and a default tab value of 6, which SearchFilterFragment shares. Binding stores the
 * fragment in the view model's fragment field.
 */
package com.telriria.ui.profile.notifications

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.home.menu.MenuItem2
import app.ui.profile.messages.di.NotificationsViewModel
import com.telriria.R

class NotificationListFragment : BaseFragment<ViewDataBinding, NotificationsViewModel>() {

    fun getTitle(): String? {
        return getString(R.string.menu_item_notifications)
    }

    /**
     * Strings are resolved at call time. The !! after viewModel?.localizedResources turns a
     * missing view model or missing resources into NullPointerException, so this depends on the
     * view model being attached first.
     */
    override fun createToolbarConfig(): MenuItem2? {
        val titleTemplateResId = R.string.empty_notifications_title
        val labelTemplateResId = R.string.empty_notifications_label
        return MenuItem2(
            R.drawable.ic_empty_notifications,
            getString(titleTemplateResId),
            getString(labelTemplateResId),
            viewModel?.localizedResources!!
        )
    }

    override fun bindViewModel(viewModel: NotificationsViewModel) {
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.notification_list_layout
    }

    fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<NotificationsViewModel> {
        return NotificationsViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return true
    }

    override fun getDefaultTab(): Int {
        return 6
    }

    override fun getProgressLayoutId(): Int {
        return R.layout.gmb_notifications_shimmer_layout
    }
}
