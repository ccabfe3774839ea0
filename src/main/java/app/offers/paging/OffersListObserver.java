package app.offers.paging;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import l.n.c.k_2;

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
        k_2.f(viewModel, "this$0");//NON-NLS
        PagedListAdapter adapter = viewModel.adapter;
        // Without an adapter the new list is dropped.
        if (adapter != null) {
            adapter.submitList(news);
        }
        // Cleared even without an adapter, so the refresh indicator stops either way; isLoading is
        // not reset here.
        viewModel.isRefreshing.set(false);
    }
}
