/*
 * Pushes each PagedList that LiveData delivers into LoadingViewModel's adapter and then clears its
 * refreshing flag, ending the refresh that RefreshListener starts.
 */
package app.car.list;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PagedListObserver implements Observer {
    public final LoadingViewModel owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LoadingViewModel loadingViewModel = this.owner;
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(loadingViewModel, "this$0");
        PagedListAdapter pagedListAdapter = loadingViewModel.adapter;
        // With no adapter attached the list is dropped, but refreshing is still set to false
        // below.
        if (pagedListAdapter != null) {
            pagedListAdapter.submitList(pagedList);
        }
        loadingViewModel.refreshing.set(false);
    }

    public PagedListObserver(LoadingViewModel loadingViewModel) {
        this.owner = loadingViewModel;
    }
}
