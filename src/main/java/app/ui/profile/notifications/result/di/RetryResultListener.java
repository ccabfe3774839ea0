package app.ui.profile.notifications.result.di;

import androidx.activity.result.ActivityResultCallback;

public final class RetryResultListener implements ActivityResultCallback {

    public final ConversationViewModel owner;

    public RetryResultListener(ConversationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object p0) {
        ConversationViewModel owner = this.owner;
        // The unboxing cast throws on a null result. Only true leads to loadPage(1, false); false
        // does nothing.
        boolean result = (boolean) p0;
        if (result) owner.loadPage(1, false);
    }
}
