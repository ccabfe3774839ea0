package app.ui.profile.notifications.result.di;

import androidx.activity.result.ActivityResultCallback;
import app.util.ImagePicker;

public final class RetryResultListener implements ActivityResultCallback<Boolean> {

    public final ConversationViewModel owner;

    public RetryResultListener(ConversationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Boolean p0) {
        ConversationViewModel owner = this.owner;
        // The unboxing cast throws on a null result. Only true opens the gallery; false
        // does nothing.
        boolean result = (boolean) p0;
        if (result) ImagePicker.openGallery(owner, 1, false);
    }
}
