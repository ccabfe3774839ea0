/*
 * Opens the car comparison screen as a dialog when the bound view is clicked. It calls showDialog
 * on the owning DashboardViewModel with no arguments bundle. The clicked view itself is not used.
 */
package app.home.cards;

import android.os.Bundle;
import android.view.View;

import app.base.BaseViewModel;

import app.ui.binding2.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class CarCompareClickListener implements View.OnClickListener {
   public final DashboardViewModel owner;

   @Override
   public final void onClick(View view) {
      BaseViewModel viewModel = this.owner;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      viewModel.showDialog(Screen.CAR_COMPARE_SCREEN, (Bundle)null);
   }

   public CarCompareClickListener(DashboardViewModel owner) {
      this.owner = owner;
   }
}
