/*
 * Pull-to-refresh handler for offers: it sets refreshing and loading to true and invalidates the
 * current page source from the view model's data source factory, which causes paging to rebuild
 * the list. OffersListObserver clears refreshing afterwards.
 */
package app.offers.paging;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class OffersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public OffersRefreshListener(OffersViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final OffersViewModel viewModel;

    @Override
    public final void onRefresh() {
        // viewModel = this$0

        OffersViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS
        viewModel.refreshing.set(true);
        viewModel.loading.set(true);

        OfferDataSourceFactory offersDataSourceFactory = viewModel.offersDataSourceFactory;
        // A null factory throws UninitializedPropertyAccessException; the throw null that follows
        // is never reached.
        if (offersDataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offersDataSourceFactory");//NON-NLS
            throw null;
        }
        OfferPageDataSource dataSourceFactory = offersDataSourceFactory.getDataSourceLiveData().getValue();
        // While no page source has been created yet, the LiveData holds null and there is nothing
        // to invalidate.
        if (dataSourceFactory != null) {
            dataSourceFactory.invalidate();
        }
    }
}
