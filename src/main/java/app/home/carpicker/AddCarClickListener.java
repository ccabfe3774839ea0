/*
 * On a click, asks the host AddMyCarActivity's view model to add the current car. When a car is
 * present its id is passed, otherwise null. Nothing happens while the activity has no view model.
 */
package app.home.carpicker;

import android.view.View;

import com.telriria.ui.mycars.add.AddMyCarActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddCarClickListener implements View.OnClickListener {
   public final AddMyCarActivity activity;

   @Override
   public final void onClick(View view) {
      AddMyCarActivity activity = this.activity;
      // reading the static field forces AddMyCarActivity to be initialized
      int classInitTrigger = AddMyCarActivity.DEFAULT_INDEX;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Assumes the activity's view model is a SellCarViewModel; any other type makes this cast
      // throw ClassCastException.
      SellCarViewModel viewModel = (SellCarViewModel)activity.viewModel;
      if (viewModel != null) {
         viewModel.addCar(viewModel.getCar() != null ? viewModel.getCar().getId() : null, 0, 1, true);
      }

   }

   public AddCarClickListener(AddMyCarActivity activity) {
      this.activity = activity;
   }
}
