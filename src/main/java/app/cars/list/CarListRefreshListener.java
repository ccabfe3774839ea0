/*
 * Swipe-to-refresh handler for the car list that sets the refreshing flag and reloads the cars.
 */
package app.cars.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CarListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CarListViewModel viewModel;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CarListViewModel carListViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(carListViewModel, "this$0");
        carListViewModel.refreshing.set(true);
        // Each refresh calls loadCars with the same fixed arguments "name" and 0, whatever state
        // the list was in before.
        carListViewModel.loadCars("name", 0);
    }

    public CarListRefreshListener(CarListViewModel carListViewModel) {
        this.viewModel = carListViewModel;
    }
}
