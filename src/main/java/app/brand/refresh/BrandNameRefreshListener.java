/*
 * Handles a swipe-to-refresh on CarListViewModel by raising its refreshing flag and reloading cars
 * through loadCars.
 */
package app.brand.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BrandNameRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CarListViewModel fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CarListViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        this_Listener.refreshing.set(true);
        // The fixed arguments "name" and 0 mean every pull makes the same call, whatever arguments
        // an earlier load used.
        this_Listener.loadCars("name", 0);
    }

    public BrandNameRefreshListener(CarListViewModel fragment) {
        this.fragment = fragment;
    }
}
