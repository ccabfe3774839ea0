/*
 * On a swipe-to-refresh gesture, raises the owner's refreshing flag and rebuilds the car list
 * through initCarsList.
 */
package app.budget.select.car;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetsListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CarListViewModel owner;

    public BudgetsListRefreshListener(CarListViewModel carListViewModel) {
        owner = carListViewModel;
    }

    @Override
    public final void onRefresh() {
        CarListViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The flag is cleared elsewhere, for example when the car list observer receives the new
        // list.
        viewModel.refreshing.set(true);
        viewModel.initCarsList();
    }
}
