/*
 * Handles a swipe-to-refresh on the brand list by marking BrandListViewModel as refreshing and
 * invalidating the data source currently held by the brands data source factory, which tells the
 * paging library the loaded pages are stale. BrandListSubmitObserver sets the flag back to false
 * when it receives the next list.
 */
package app.brand.models;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.brands.list.BrandDataSource;
import app.brands.list.BrandDataSourceFactory;
import kotlin.jvm.internal.Intrinsics;

public final class BrandRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrandListViewModel fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        BrandListViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        this_Listener.refreshing.set(true);
        BrandDataSourceFactory dataSourceFactory = this_Listener.getBrandsDataSourceFactory();
        BrandDataSource brandDataSource = (BrandDataSource) dataSourceFactory.dataSourceLiveData.getValue();
        // When the LiveData holds no source yet, nothing is invalidated, and refreshing stays true
        // until something else clears it.
        if (brandDataSource != null) {
            brandDataSource.invalidate();
        }
    }

    public BrandRefreshListener(BrandListViewModel fragment) {
        this.fragment = fragment;
    }
}
