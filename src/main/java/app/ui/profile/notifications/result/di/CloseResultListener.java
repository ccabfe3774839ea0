package app.ui.profile.notifications.result.di;

import androidx.activity.result.ActivityResultCallback;
import app.util.ImagePicker;

public final class CloseResultListener implements ActivityResultCallback<Boolean> {

    public final ConversationViewModel owner;

    public CloseResultListener(ConversationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Boolean p0) {
        ConversationViewModel owner = this.owner;
        // The cast throws if the result is null. A false result is ignored; only true opens
        // the camera.
        boolean result = (boolean) p0;
        if (result) ImagePicker.openCamera(owner, 0);
    }
}
