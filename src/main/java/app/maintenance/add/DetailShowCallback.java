package app.maintenance.add;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DetailShowCallback implements ActivityResultCallback {
    public final AddMaintenanceViewModel owner;
    public final int requestCode;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        AddMaintenanceViewModel addMaintenanceViewModel = this.owner;
        int requestCode = this.requestCode;
        // The result must be a Boolean. Any other type, or null, makes this cast or unboxing
        // throw.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(addMaintenanceViewModel, "this$0");
        // A false result leaves the view model untouched. requestCode is passed on as given.
        if (booleanValue) {
            addMaintenanceViewModel.show(requestCode);
        }
    }

    public DetailShowCallback(AddMaintenanceViewModel addMaintenanceViewModel, int requestCode) {
        this.owner = addMaintenanceViewModel;
        this.requestCode = requestCode;
    }
}
