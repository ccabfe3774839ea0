/*
 * Receives each PagedList emitted to CarSearchViewModel's observers, hands it to the brands
 * adapter, and then clears the view model's refreshing flag.
 */
package app.brand.list;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ListSubmitObserver implements Observer {
    public final CarSearchViewModel fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CarSearchViewModel this_Listener = this.fragment;
        PagedList it = (PagedList) obj;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        PagedListAdapter pagedListAdapter = this_Listener.getBrandsAdapter();
        if (pagedListAdapter != null) {
            pagedListAdapter.submitList(it);
        }
        // Cleared even when no adapter exists yet, so the flag drops on every emission; obj must
        // be a PagedList or the cast above throws first.
        this_Listener.isRefreshing().set(false);
    }

    public ListSubmitObserver(CarSearchViewModel fragment) {
        this.fragment = fragment;
    }
}
