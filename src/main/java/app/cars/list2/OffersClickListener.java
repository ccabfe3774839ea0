/*
 * Navigates from the home view model to the offers listing screen when the bound view is clicked.
 */
package app.cars.list2;

import android.view.View;

import app.base.BaseViewModel;
import app.ui.binding2.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class OffersClickListener implements View.OnClickListener {
    public final HomeViewModel owner;

    public OffersClickListener(HomeViewModel homeViewModel) {
        owner = homeViewModel;
    }

    @Override
    public final void onClick(View view) {
        BaseViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // This screen takes no arguments, so null is passed instead of an extras Bundle.
        viewModel.navigateToScreen(Screen.OFFERS_LISTING, null);
    }
}
