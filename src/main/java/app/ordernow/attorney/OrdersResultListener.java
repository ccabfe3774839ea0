/*
 * Activity result callback that receives a boolean and, on true, asks ImagePicker to open the
 * gallery for the order view model.
 */
package app.ordernow.attorney;

import androidx.activity.result.ActivityResultCallback;

import app.base.BaseViewModel;

import app.util.ImagePicker;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersResultListener implements ActivityResultCallback {
    public OrdersResultListener(OrderNowViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final OrderNowViewModel viewModel;

    @Override
    public final void onActivityResult(Object o) {

        // Unboxing the Boolean throws NullPointerException if the result is null; false simply
        // does nothing.
        boolean result = (Boolean) o;

        BaseViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS
        // Only a true result opens the gallery, several images allowed.
        if (result) {
            ImagePicker.openGallery(viewModel, 1, true);
        }
    }
}
