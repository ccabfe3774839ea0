package app.profile.edit;

import androidx.activity.result.ActivityResultCallback;

public final class AddressResultListener implements ActivityResultCallback {

    public final EditProfileViewModel owner;

    public AddressResultListener(EditProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object p0) {
        EditProfileViewModel owner = this.owner;
        // The unboxing cast throws if the result is null. Only a true result triggers
        // reloadPage(0).
        boolean result = (boolean) p0;
        if (result) owner.reloadPage(0);
    }
}
