/*
 * Handles a swipe-to-refresh on TopDealsViewModel by raising its refreshing flag and reloading
 * deals through loadDeals.
 */
package app.catalog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TopDealsViewModel fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        TopDealsViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        this_Listener.refreshing.set(true);
        // The fixed arguments "" and 0 mean every pull makes the same call, whatever arguments an
        // earlier load used.
        this_Listener.loadDeals("", 0);
    }

    public CatalogRefreshListener(TopDealsViewModel fragment) {
        this.fragment = fragment;
    }
}
