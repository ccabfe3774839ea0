/*
 * Receives a Boolean activity result for InsuranceRenewalRequestViewModel and, when it is true,
 * starts the gallery picker through ImagePicker with the request code fixed at construction.
 */
package app.ui.result.show;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import app.util.ImagePicker;

public final class HideOnResultCallback implements ActivityResultCallback {
    public final InsuranceRenewalRequestViewModel owner;
    public final int requestCode;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        InsuranceRenewalRequestViewModel insuranceRenewalRequestViewModel = this.owner;
        int requestCode = this.requestCode;
        // The result must be a non-null Boolean: a null unboxes to a NullPointerException and any
        // other type fails the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(insuranceRenewalRequestViewModel, "this$0");
        // Only a true result opens the gallery, answering under requestCode.
        if (booleanValue) {
            ImagePicker.openGallery(insuranceRenewalRequestViewModel, requestCode, false);
        }
    }

    /**
     * requestCode is stored unchanged and reused for every result this callback receives, so one
     * instance serves one request code.
     */
    public HideOnResultCallback(InsuranceRenewalRequestViewModel insuranceRenewalRequestViewModel, int requestCode) {
        this.owner = insuranceRenewalRequestViewModel;
        this.requestCode = requestCode;
    }
}
