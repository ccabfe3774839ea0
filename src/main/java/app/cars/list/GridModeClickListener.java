/*
 * Click handler that switches the car list to grid display by clearing the view model's loading
 * flag and setting its view type to CAR_GRID.
 */
package app.cars.list;

import android.view.View;

import app.filter.ListViewMode;

import kotlin.jvm.internal.Intrinsics;

public final class GridModeClickListener implements View.OnClickListener {
    public final CarListViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CarListViewModel carListViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(carListViewModel, "this$0");
        // Grid mode sets loading to false, while the list-mode handler sets it to true; the flag
        // is set before the view type changes.
        carListViewModel.isLoading().set(false);
        carListViewModel.getViewType().set(ListViewMode.CAR_GRID);
    }

    public GridModeClickListener(CarListViewModel carListViewModel) {
        this.viewModel = carListViewModel;
    }
}
