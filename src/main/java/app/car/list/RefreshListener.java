/*
 * On a swipe-to-refresh gesture, marks LoadingViewModel as refreshing and asks it to reload;
 * PagedListObserver sets the flag back to false when a new list arrives.
 */
package app.car.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LoadingViewModel owner;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        LoadingViewModel loadingViewModel = this.owner;
        Intrinsics.checkNotNullParameter(loadingViewModel, "this$0");
        // Set before reload: if the order were swapped and reload delivered a list at once, the
        // observer's false would be overwritten by true.
        loadingViewModel.refreshing.set(true);
        loadingViewModel.reload();
    }

    public RefreshListener(LoadingViewModel loadingViewModel) {
        this.owner = loadingViewModel;
    }
}
