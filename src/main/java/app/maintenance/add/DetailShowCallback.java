/*
 * Receives a Boolean activity result for AddMaintenanceViewModel and, when it is true, starts the
 * camera through ImagePicker with the request code fixed at construction.
 */
package app.maintenance.add;

import androidx.activity.result.ActivityResultCallback;

import app.util.ImagePicker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailShowCallback implements ActivityResultCallback {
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
        // A false result does nothing; true opens the camera, answering under requestCode.
        if (booleanValue) {
            ImagePicker.openCamera(addMaintenanceViewModel, requestCode);
        }
    }

    /**
     * requestCode is stored unchanged and reused for every result this callback receives.
     */
    public DetailShowCallback(AddMaintenanceViewModel addMaintenanceViewModel, int requestCode) {
        this.owner = addMaintenanceViewModel;
        this.requestCode = requestCode;
    }
}
