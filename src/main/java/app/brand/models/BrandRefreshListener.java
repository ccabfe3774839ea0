package app.brand.models;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.brands.list.BrandDataSource;
import l.n.c.k_2;

/**
 * Swipe-to-refresh: raises the refreshing flag, then invalidates the current data source so paging
 * builds a fresh one and reloads.
 */
public final class BrandRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrandListViewModel fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        BrandListViewModel this_Listener = this.fragment;
        k_2.f(this_Listener, "this$0");
        this_Listener.isRefreshing.set(true);
        BrandItemDataSourceFactory dataSourceFactory = this_Listener.getDataSourceFactory();
        BrandDataSource brandDataSource = (BrandDataSource) dataSourceFactory.dataSourceLiveData.getValue();
        // The live data holds no source before paging has created its first one.
        if (brandDataSource != null) {
            brandDataSource.invalidate();
        }
    }

    public BrandRefreshListener(BrandListViewModel fragment) {
        this.fragment = fragment;
    }
}
