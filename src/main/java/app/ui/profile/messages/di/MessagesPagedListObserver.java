/*
 * Hands each paged list emitted for the NotificationsViewModel to its adapter and then clears
 * refreshing, which RefreshDataSourceListener raises before invalidating the data source.
 */
package app.ui.profile.messages.di;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

public final class MessagesPagedListObserver implements Observer {

    public final NotificationsViewModel owner;

    public MessagesPagedListObserver(NotificationsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        NotificationsViewModel owner = this.owner;
        PagedList list = (PagedList) p0;
        PagedListAdapter adapter = owner.adapter;
        // A missing adapter skips the submit, but the flag is still reset so refreshing never
        // stays raised.
        if (adapter != null) adapter.submitList(list);
        owner.refreshing.set(false);
    }
}
