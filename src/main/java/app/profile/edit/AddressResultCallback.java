package app.profile.edit;

import androidx.activity.result.ActivityResultCallback;
import app.util.ImagePicker;

public final class AddressResultCallback implements ActivityResultCallback {

    public final EditProfileViewModel owner;

    public AddressResultCallback(EditProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object p0) {
        EditProfileViewModel owner = this.owner;
        // The unboxing cast throws on a null result. Only true opens the gallery; false is
        // ignored.
        boolean result = (boolean) p0;
        if (result) ImagePicker.openGallery(owner, 1, false);
    }
}
