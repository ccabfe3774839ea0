/*
 * Observer that forwards each PagedList it receives to the paging adapter held by its
 * BrandListAdapterHost, so the bound list shows the latest data.
 */
package app.brands.adapter;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BrandAdapterObserver implements Observer {
    public final BrandListAdapterHost fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BrandListAdapterHost brandListAdapterHost = this.fragment;
        // The cast assumes only PagedList values are emitted; any other type throws
        // ClassCastException here.
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(brandListAdapterHost, "this$0");
        PagedListAdapter pagedListAdapter = brandListAdapterHost.adapter;
        // The adapter is read at each change, and a list that arrives while it is null is dropped,
        // not queued.
        if (pagedListAdapter != null) {
            pagedListAdapter.submitList(pagedList);
        }
    }

    public BrandAdapterObserver(BrandListAdapterHost brandListAdapterHost) {
        this.fragment = brandListAdapterHost;
    }
}
