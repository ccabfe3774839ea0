/*
 * Observer that forwards each paged list of offers to the view model's adapter and then clears the
 * refreshing flag that OffersRefreshListener set.
 */
package app.offers.paging;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OffersListObserver implements Observer{
    public OffersListObserver(OffersViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final OffersViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        // viewModel = this$0

        PagedList news = (PagedList) o;

        OffersViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS
        PagedListAdapter adapter = viewModel.getAdapter();
        // With no adapter the new list is not shown, but the flag below is still reset, so
        // refreshing is cleared either way.
        if (adapter != null) {
            adapter.submitList(news);
        }
        viewModel.refreshing.set(false);
    }
}
