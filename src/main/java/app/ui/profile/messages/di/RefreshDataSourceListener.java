package app.ui.profile.messages.di;

import androidx.paging.DataSource;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshDataSourceListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NotificationsViewModel owner;

    public RefreshDataSourceListener(NotificationsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        NotificationsViewModel owner = this.owner;
        // The flag is set before the invalidation, so it is already in place when the new load
        // begins.
        owner.refreshing.set(true);
        NotificationsDataSourceFactory factory = owner.getNotificationsDataSourceFactory();
        // Invalidating the current source makes paging load again from the start
        DataSource notificationsDataSource = factory.getLiveSource().getValue();
        // If no source exists yet, nothing reloads and only the flag changes.
        if (notificationsDataSource != null) {
            notificationsDataSource.invalidate();
        }
    }
}
