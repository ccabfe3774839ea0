/*
 * Handles a swipe-to-refresh gesture on the budget list by marking the owner view model as
 * refreshing, then invalidating the paged data source that the owner's factory currently holds.
 */
package app.budget.select;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BudgetListViewModel owner;

    public BudgetsRefreshListener(BudgetListViewModel budgetListViewModel) {
        owner = budgetListViewModel;
    }

    @Override
    public final void onRefresh() {
        BudgetListViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The flag is set first, so it turns true even when no data source exists yet and nothing
        // is invalidated.
        viewModel.refreshing.set(true);
        BudgetDataSourceFactory factory = viewModel.budgetsDataSourceFactory;
        if (factory != null) {
            MutableLiveData liveData = factory.getSourceLiveData();
            // Invalidating the current data source makes the paged list reload.
            DataSource dataSource = (DataSource) liveData.getValue();
            // A null value means the factory has not produced a data source yet, and the method
            // returns without a reload.
            if (dataSource != null) {
                dataSource.invalidate();
                return;
            }
            return;
        }
        // Reached only when the factory field was never assigned; this call throws, so the next
        // line is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("budgetsDataSourceFactory");
        throw null;
    }
}
