package app.ui.profile.notifications.result.di;

import androidx.activity.result.ActivityResultCallback;

public final class CloseResultListener implements ActivityResultCallback {

    public final ConversationViewModel owner;

    public CloseResultListener(ConversationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object p0) {
        ConversationViewModel owner = this.owner;
        // The cast throws if the result is null. A false result is ignored; only true calls
        // reloadPage(0).
        boolean result = (boolean) p0;
        if (result) owner.reloadPage(0);
    }
}
