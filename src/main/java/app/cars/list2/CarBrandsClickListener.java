/*
 * On click, opens the car brands screen from the home view model with extras that turn category
 * selection off.
 */
package app.cars.list2;

import android.os.Bundle;
import android.view.View;

import app.base.BaseViewModel;
import app.ui.binding2.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class CarBrandsClickListener implements View.OnClickListener {
    public final HomeViewModel owner;

    public CarBrandsClickListener(HomeViewModel homeViewModel) {
        owner = homeViewModel;
    }

    @Override
    public final void onClick(View view) {
        BaseViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Bundle extras = new Bundle();
        // False separates this entry point from the listener that opens the same screen with this
        // key set to true.
        extras.putBoolean("car_category_selection", false);
        viewModel.navigateToScreen(Screen.CAR_BRANDS, extras);
    }
}
