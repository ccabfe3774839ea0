package app.home.carpicker;

import kotlin.jvm.internal.Intrinsics;

public final class AddCarBackRunnable implements Runnable {
   public final SellCarViewModel viewModel;

   public AddCarBackRunnable(SellCarViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      SellCarViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // Does nothing when navigator is unset; any other navigator type makes this cast
      // throw.
      CarPickerNavigator navigator = (CarPickerNavigator)viewModel.navigator;
      if (navigator != null) {
         navigator.goBack();
      }

   }
}
