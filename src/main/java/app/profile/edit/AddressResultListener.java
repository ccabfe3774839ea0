package app.profile.edit;

import androidx.activity.result.ActivityResultCallback;
import app.util.ImagePicker;

public final class AddressResultListener implements ActivityResultCallback {

    public final EditProfileViewModel owner;

    public AddressResultListener(EditProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object p0) {
        EditProfileViewModel owner = this.owner;
        // The unboxing cast throws if the result is null. Only a true result (camera
        // permission granted) opens the camera.
        boolean result = (boolean) p0;
        if (result) ImagePicker.openCamera(owner, 0);
    }
}
