/*
 * Finishes an add-car request by packing the response data under the key my_car in a new Bundle
 * and handing it to the view model's navigator. When resultRequested is set, it navigates for a
 * result using the navigator's own request code. Otherwise it navigates to an action. Both paths
 * pass -1 with the bundle and do nothing while there is no navigator.
 */
package app.home.carpicker;

import android.os.Bundle;

import app.filter.Navigator;

import com.telriria.data.model.response.BaseResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddCarResponseRunnable implements Runnable {
   public final BaseResponse response;
   public final SellCarViewModel viewModel;

   public AddCarResponseRunnable(BaseResponse response, SellCarViewModel viewModel) {
      this.response = response;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      BaseResponse response = this.response;
      SellCarViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Bundle bundle = new Bundle();
      // The response data must be Serializable, or this cast throws ClassCastException; null data
      // is stored as null.
      bundle.putSerializable("my_car", (Serializable)response.getData());
      if (viewModel.resultRequested) {
         Navigator navigator = viewModel.navigator;
         if (navigator != null) {
            Intrinsics.checkNotNull(navigator);
            navigator.navigateForResult(navigator.getRequestCode(), -1, bundle);
         }
      } else {
         Navigator navigator = viewModel.navigator;
         if (navigator != null) {
            navigator.navigateToAction(-1, bundle);
         }
      }

   }
}
