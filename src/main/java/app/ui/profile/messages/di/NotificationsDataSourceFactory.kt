/*
 * Builds a fresh NotificationsDataSource for each paging load and publishes it through liveSource,
 * so other code can reach the current source.
 */
package app.ui.profile.messages.di

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel
import app.filter.Orientation

class NotificationsDataSourceFactory internal constructor(
    val viewModel: BaseViewModel<*>,
    val orientation: Orientation
) : DataSource.Factory<Int, NotificationItemViewModel>() {
    val liveSource =
        MutableLiveData<NotificationsDataSource>()

    override fun create(): DataSource<Int, NotificationItemViewModel> {
        val notificationsDataSource = NotificationsDataSource(viewModel, orientation)
        // postValue is used because create() can be called off the main thread; observers get the
        // new source later.
        liveSource.postValue(notificationsDataSource)
        return notificationsDataSource
    }

}
