/*
 * Observer that gives each paged list from ListViewModel to its adapter field and then marks
 * refreshing as false.
 */
package h.a.g.s.caritem;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersListObserver implements Observer {
    public OrdersListObserver(ListViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final ListViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        // viewModel = this$0

        PagedList news = (PagedList) o;

        ListViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS
        PagedListAdapter adapter = viewModel.adapter;
        // The adapter may not be set yet; in that case the list is dropped, but refreshing is
        // still cleared below.
        if (adapter != null) {
            adapter.submitList(news);
        }
        viewModel.refreshing.set(false);
    }
}
