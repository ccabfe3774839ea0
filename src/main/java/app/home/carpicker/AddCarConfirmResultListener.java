/*
 * Receives a boolean activity result for AddMyCarActivity. Only on true does it move the
 * activity's SellCarViewModel back to step 0 through goToStep. A false result, or an activity
 * without a view model, leaves everything unchanged.
 */
package app.home.carpicker;

import androidx.activity.result.ActivityResultCallback;

import app.base.AddCarActivityHost;

import com.telriria.ui.mycars.add.AddMyCarActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddCarConfirmResultListener implements ActivityResultCallback<Boolean> {
   public final AddMyCarActivity activity;

   @Override
   public final void onActivityResult(Boolean result) {
      AddCarActivityHost host = this.activity;
      // Unboxing throws NullPointerException if the delivered result is null.
      boolean success = (Boolean)result;
      // reading the static field forces AddMyCarActivity to be initialized
      int classInitTrigger = AddMyCarActivity.DEFAULT_INDEX;
      Intrinsics.checkNotNullParameter(host, "this$0");
      if (success) {
         SellCarViewModel viewModel = (SellCarViewModel)host.viewModel;
         if (viewModel != null) {
            viewModel.goToStep(0);
         }
      }

   }

   public AddCarConfirmResultListener(AddMyCarActivity activity) {
      this.activity = activity;
   }
}
