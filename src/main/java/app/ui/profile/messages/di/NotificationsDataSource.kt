/*
 * Feeds the paged notifications list. requestPage queues the notifications call through the view
 * model's ApiClient under its lifecycle owner, and toItems wraps each model as a
 * NotificationItemViewModel.
 */
package app.ui.profile.messages.di

import app.base.BaseViewModel
import app.filter.Orientation
import app.listener.DataCallback
import app.paging.ServerPageDataSource
import com.telriria.data.model.Notification

/**
 * The user's notifications, a page at a time, laid out in [orientation].
 */
class NotificationsDataSource(private val viewModel: BaseViewModel<*>, val orientation: Orientation) :
    ServerPageDataSource<NotificationItemViewModel>(viewModel) {

    override fun requestPage(page: Int, perPage: Int, callback: DataCallback<Any>) =
        viewModel.apiClient().let { it.enqueue(viewModel.lifecycleOwner, it.apiService.getNotifications(page, perPage), callback) }

    /**
     * Null entries are passed on, not dropped.
     */
    override fun toItems(models: List<*>) = models.map { NotificationItemViewModel(it as Notification?) }
}
