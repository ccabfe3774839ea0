/*
 * Holds the notifications screen state: a paged list of NotificationItemViewModel rows, an adapter
 * wired to the click listener, a swipe-refresh listener and an emptiness flag. onInit builds the
 * data source factory with the current orientation, wraps it in a LivePagedListBuilder and
 * observes the result, so orientation must be set before onInit and lifecycleOwner must be
 * non-null then.
 */
package app.ui.profile.messages.di

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.filter.Orientation
import app.ui.adapter.BrandsAdapter

class NotificationsViewModel : BaseViewModel<Any>() {
    @JvmField val adapter = BrandsAdapter<NotificationItemViewModel>(NotificationItemClickListener(this))
    /**
     * Both lateinit properties are assigned only in onInit; reading them earlier throws.
     */
    lateinit var notificationsList: LiveData<PagedList<NotificationItemViewModel>>
    lateinit var notificationsDataSourceFactory: NotificationsDataSourceFactory
    @JvmField val refreshListener: SwipeRefreshLayout.OnRefreshListener = RefreshDataSourceListener(this)
    val isEmpty = ObservableBoolean(true)
    @JvmField var orientation: Orientation = Orientation.ORIENTATION_VERTICAL

    override fun onInit() {
        super.onInit()
        notificationsDataSourceFactory = NotificationsDataSourceFactory(this, orientation)
        // Pages hold 15 rows; with placeholders enabled, rows not yet loaded can be null, which
        // the click listener's null-safe lookup tolerates.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(15)
            .setPageSize(15)
            .build()
        notificationsList = LivePagedListBuilder(notificationsDataSourceFactory, config).build()
        notificationsList.observe(lifecycleOwner!!, MessagesPagedListObserver(this))
    }
}
