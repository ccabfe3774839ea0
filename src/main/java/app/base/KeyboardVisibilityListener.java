/*
 * Detects the soft keyboard on each global layout pass by comparing the visible window frame with
 * the root view height. It then hides or shows the host's bottom navigation and sends a local
 * broadcast announcing the change.
 */
package app.base;

import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AddCarActivityHost activity;

    public KeyboardVisibilityListener(AddCarActivityHost activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        final Rect contentViewBounds = new Rect();
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        Intrinsics.checkNotNull(contentView);
        contentView.getWindowVisibleDisplayFrame(contentViewBounds);

        Intrinsics.checkNotNull(contentView);
        final int screenHeight = contentView.getRootView().getHeight();
        // The part of the root view that lies below the visible frame; for example, a height of
        // 2000 and a frame bottom of 1100 give 900.
        final int heightDiff = screenHeight - contentViewBounds.bottom;
        LocalBroadcastManager localBroadcastManager =
                LocalBroadcastManager.getInstance(activity);

        // Tracing the numbers: 900 > 2000 * 0.15 = 300, so the keyboard counts as shown, while a
        // 100-pixel gap stays under the threshold and counts as hidden.
        if (heightDiff > screenHeight * 0.15) {
            // Height difference of visible screen bounds and the screen height is more than
            // 15%, assuming the keyboard is visible.
            activity.hideBottomNav();
            // A broadcast goes out on every layout pass, not only when the state changes, so
            // receivers may get repeats.
            localBroadcastManager.sendBroadcast(new Intent("KeyboardWillShow"));
        } else {
            // Assuming the keyboard is hidden.
            activity.showBottomNav();
            localBroadcastManager.sendBroadcast(new Intent("KeyboardWillHide"));
        }
    }

}
