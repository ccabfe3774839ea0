/*
 * Navigates from the home view model to the top deals listing screen when the bound view is
 * clicked.
 */
package app.cars.list2;

import android.view.View;

import app.base.BaseViewModel;
import app.ui.binding2.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class OpenTopDealsClickListener implements View.OnClickListener {
    public final HomeViewModel owner;

    public OpenTopDealsClickListener(HomeViewModel homeViewModel) {
        owner = homeViewModel;
    }

    @Override
    public final void onClick(View view) {
        BaseViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // No extras are built for this screen, so null takes the place of the Bundle.
        viewModel.navigateToScreen(Screen.TOP_DEALS_LISTING, null);
    }
}
