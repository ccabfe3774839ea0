/*
 * Observer on an integer LiveData of ListViewModel: every value it emits invalidates the current
 * item page source, so paging reloads the list. The number itself is not passed on; any emission
 * triggers the reload, whatever its value.
 */
package h.a.g.s.caritem;

import androidx.lifecycle.Observer;

import app.ui.list.paging.ItemDataSourceFactory;
import app.ui.list.paging.ItemPageDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersDataSourceObserver implements Observer {
    public OrdersDataSourceObserver(ListViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final ListViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        // viewModel = this$0

        Integer listName = (Integer) o;

        ListViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS

        ItemDataSourceFactory dataSourceFactory1 = viewModel.dataSourceFactory;
        // An unset factory throws UninitializedPropertyAccessException with the name
        // ordersDataSourceFactory; the throw null only closes the branch.
        if (dataSourceFactory1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ordersDataSourceFactory");//NON-NLS
            throw null;
        }
        ItemPageDataSource dataSourceFactory = dataSourceFactory1.dataSourceLiveData.getValue();
        // If no page source has been created yet, the call is skipped and nothing reloads.
        if (dataSourceFactory != null) {
            dataSourceFactory.invalidate();
        }
    }
}
