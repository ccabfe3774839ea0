/*
 * Click handler that switches the car list to list display by setting the view model's loading
 * flag and setting its view type to CAR_LIST.
 */
package app.cars.list;

import android.view.View;

import app.filter.ListViewMode;

import kotlin.jvm.internal.Intrinsics;

public final class ListModeClickListener implements View.OnClickListener {
    public final CarListViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CarListViewModel carListViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(carListViewModel, "this$0");
        // List mode sets loading to true, while the grid-mode handler sets it to false; the flag
        // is set before the view type changes.
        carListViewModel.isLoading().set(true);
        carListViewModel.getViewType().set(ListViewMode.CAR_LIST);
    }

    public ListModeClickListener(CarListViewModel carListViewModel) {
        this.viewModel = carListViewModel;
    }
}
