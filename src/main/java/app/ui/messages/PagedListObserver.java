/*
 * Passes each paged list emitted for the MessagesViewModel to its adapter and then clears the
 * owner's refreshing flag.
 */
package app.ui.messages;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

public final class PagedListObserver implements Observer {

    public final MessagesViewModel owner;

    public PagedListObserver(MessagesViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        MessagesViewModel owner = this.owner;
        PagedList list = (PagedList) p0;
        PagedListAdapter adapter = owner.adapter;
        // With no adapter the list is dropped, yet the flag below is still cleared, so refreshing
        // ends either way.
        if (adapter != null) adapter.submitList(list);
        owner.refreshing.set(false);
    }
}
