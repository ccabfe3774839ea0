/*
 * Receives a Boolean activity result for AddMaintenanceViewModel and, when it is true, starts the
 * gallery picker through ImagePicker with the request code fixed at construction.
 */
package app.maintenance.add;

import androidx.activity.result.ActivityResultCallback;

import app.util.ImagePicker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailHideCallback implements ActivityResultCallback {
    public final AddMaintenanceViewModel owner;
    public final int requestCode;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        AddMaintenanceViewModel addMaintenanceViewModel = this.owner;
        int requestCode = this.requestCode;
        // The result must be a non-null Boolean: a null unboxes to a NullPointerException and any
        // other type fails the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(addMaintenanceViewModel, "this$0");
        // Only a true result opens the gallery, answering under requestCode.
        if (booleanValue) {
            ImagePicker.openGallery(addMaintenanceViewModel, requestCode, false);
        }
    }

    /**
     * requestCode is stored unchanged and reused for every result this callback receives.
     */
    public DetailHideCallback(AddMaintenanceViewModel addMaintenanceViewModel, int requestCode) {
        this.owner = addMaintenanceViewModel;
        this.requestCode = requestCode;
    }
}
