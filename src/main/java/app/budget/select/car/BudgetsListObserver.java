/*
 * Receives each new paged list of cars from LiveData, hands it to the owner's adapter, then clears
 * the owner's refreshing flag.
 */
package app.budget.select.car;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetsListObserver implements Observer {
    public final CarListViewModel owner;

    public BudgetsListObserver(CarListViewModel carListViewModel) {
        owner = carListViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        CarListViewModel viewModel = owner;
        PagedList list = (PagedList) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        PagedListAdapter pagedListAdapter = viewModel.getAdapter();
        // Without an adapter the list is dropped, yet the flag is still cleared below, so
        // refreshing never stays set after a list arrives.
        if (pagedListAdapter != null) {
            pagedListAdapter.submitList(list);
        }
        viewModel.refreshing.set(false);
    }
}
