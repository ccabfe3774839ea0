/*
 * On click, opens the car brands screen from the home view model with extras that turn category
 * selection on.
 */
package app.cars.list2;

import android.os.Bundle;
import android.view.View;

import app.base.BaseViewModel;
import app.ui.binding2.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCarBrandsClickListener implements View.OnClickListener {
    public final HomeViewModel owner;

    public OpenCarBrandsClickListener(HomeViewModel homeViewModel) {
        owner = homeViewModel;
    }

    @Override
    public final void onClick(View view) {
        BaseViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Bundle extras = new Bundle();
        // True marks the category-selection entry to the brands screen; the other brands listener
        // sends false under the same key.
        extras.putBoolean("car_category_selection", true);
        viewModel.navigateToScreen(Screen.CAR_BRANDS, extras);
    }
}
