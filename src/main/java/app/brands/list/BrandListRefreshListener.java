/*
 * Swipe-to-refresh handler for the brands screen that sets the view model's refreshing and loading
 * flags and then invalidates the current brand data source.
 */
package app.brands.list;

import androidx.paging.DataSource;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BrandListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrandsViewModel fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        BrandsViewModel brandsViewModel = this.fragment;
        Intrinsics.checkNotNullParameter(brandsViewModel, "this$0");
        // Both flags are set before invalidating so the progress state is already visible while
        // the reload runs.
        brandsViewModel.refreshing.set(true);
        brandsViewModel.loading.set(true);
        DataSource dataSource = (BrandDataSource) brandsViewModel.getBrandsDataSourceFactory().dataSourceLiveData.getValue();
        // Until a data source has been published the value is null: the flags are still set, but
        // nothing is invalidated.
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }

    public BrandListRefreshListener(BrandsViewModel brandsViewModel) {
        this.fragment = brandsViewModel;
    }
}
