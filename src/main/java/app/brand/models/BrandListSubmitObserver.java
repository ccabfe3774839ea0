/*
 * Delivers each PagedList emission to BrandListViewModel's brands adapter and ends the refresh
 * that BrandRefreshListener starts by setting refreshing to true.
 */
package app.brand.models;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BrandListSubmitObserver implements Observer {
    public final BrandListViewModel fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BrandListViewModel this_Listener = this.fragment;
        PagedList it = (PagedList) obj;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        PagedListAdapter pagedListAdapter = this_Listener.getBrandsAdapter();
        if (pagedListAdapter != null) {
            pagedListAdapter.submitList(it);
        }
        // Runs whether or not the adapter exists, so refreshing goes false on every emission,
        // including one that arrives before an adapter is set.
        this_Listener.refreshing.set(false);
    }

    public BrandListSubmitObserver(BrandListViewModel fragment) {
        this.fragment = fragment;
    }
}
