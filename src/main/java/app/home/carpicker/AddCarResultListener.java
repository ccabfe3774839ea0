package app.home.carpicker;

import androidx.activity.result.ActivityResultCallback;

import app.base.AddCarActivityHost;

import com.telriria.ui.mycars.add.AddMyCarActivity;

import l.n.c.k_2;

public final class AddCarResultListener implements ActivityResultCallback {
   public final AddMyCarActivity activity;

   @Override
   public final void onActivityResult(Object result) {
      AddCarActivityHost host = this.activity;
      // Unboxing throws if the result is null, so this callback relies on a Boolean always being
      // delivered.
      boolean success = (Boolean)result;
      // reading the static field forces AddMyCarActivity to be initialized
      int classInitTrigger = AddMyCarActivity.classInitTrigger;
      k_2.f(host, "this$0");
      // A false result, or a missing view model, leaves the current step unchanged.
      if (success) {
         SellCarViewModel viewModel = (SellCarViewModel)host.viewModel;
         if (viewModel != null) {
            viewModel.showStep(1, true);
         }
      }

   }

   public AddCarResultListener(AddMyCarActivity activity) {
      this.activity = activity;
   }
}
