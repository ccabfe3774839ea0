package app.home.carpicker;

import l.n.c.k_2;

public final class AddCarBackRunnable implements Runnable {
   public final SellCarViewModel viewModel;

   public AddCarBackRunnable(SellCarViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      SellCarViewModel viewModel = this.viewModel;
      k_2.f(viewModel, "this$0");
      // Does nothing when pickerNavigator is unset; any other navigator type makes this cast
      // throw.
      CarPickerNavigator navigator = (CarPickerNavigator)viewModel.pickerNavigator;
      if (navigator != null) {
         navigator.goBack();
      }

   }
}
