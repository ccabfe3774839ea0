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
        // Both flags are set before the invalidation, so they are already in place when the new
        // load begins.
        owner.isRefreshing.set(true);
        owner.forceReload.set(true);
        NotificationsDataSourceFactory factory = owner.dataSourceFactory;
        // Invalidating the current source makes paging load again from the start
        DataSource notificationsDataSource = factory.liveSource.getValue();
        // If no source exists yet, nothing reloads and only the two flags change.
        if (notificationsDataSource != null) {
            notificationsDataSource.invalidate();
        }
    }
}
