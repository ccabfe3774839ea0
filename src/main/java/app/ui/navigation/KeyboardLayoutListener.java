/*
 * Watches global layout passes of BottomNavigationActivity to detect an on-screen keyboard: it
 * compares the visible window frame with the root view height, then hides or shows the bottom
 * navigation bar and announces the state with a local broadcast. Receivers of the KeyboardWillShow
 * and KeyboardWillHide actions get a broadcast on every layout pass, not only when the state
 * changes.
 */
package app.ui.navigation;

import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.binding.ContainerNavBinding;

import com.telriria.ui.navigation.BottomNavigationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomNavigationActivity activity;

    @Override
    public final void onGlobalLayout() {
        BottomNavigationActivity bottomNavigationActivity = this.activity;
        // Reads the static field so the activity class gets initialized.
        int i = BottomNavigationActivity.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(bottomNavigationActivity, "this$0");
        // getWindowVisibleDisplayFrame fills rect with the visible part of the window; whatever
        // lies below rect.bottom counts as covered.
        Rect rect = new Rect();
        ViewGroup viewGroup = bottomNavigationActivity.rootLayout;
        if (viewGroup != null) {
            viewGroup.getWindowVisibleDisplayFrame(rect);
            ViewGroup rootLayout = bottomNavigationActivity.rootLayout;
            if (rootLayout != null) {
                int height = rootLayout.getRootView().getHeight();
                // Example: a root height of 2000 with rect.bottom at 1200 gives 800, above the 300
                // threshold, so the bar is hidden (GONE, 8); with rect.bottom at 1950 the 50 left
                // over makes it visible (VISIBLE, 0).
                int keyboardHeight = height - rect.bottom;
                LocalBroadcastManager instance = LocalBroadcastManager.getInstance(bottomNavigationActivity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
                // A covered area above 15% of the root height is taken as an open keyboard.
                if (((double) keyboardHeight) > ((double) height) * 0.15d) {
                    ((ContainerNavBinding) bottomNavigationActivity.getBinding()).bottomNav.setVisibility(8);
                    Intent showIntent = new Intent();
                    showIntent.setAction("KeyboardWillShow");
                    instance.sendBroadcast(showIntent);
                    return;
                }
                ((ContainerNavBinding) bottomNavigationActivity.getBinding()).bottomNav.setVisibility(0);
                Intent hideIntent = new Intent();
                hideIntent.setAction("KeyboardWillHide");
                instance.sendBroadcast(hideIntent);
                return;
            }
            // A null rootLayout raises UninitializedPropertyAccessException naming rootLayout; the
            // throw after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
        throw null;
    }

    public KeyboardLayoutListener(BottomNavigationActivity bottomNavigationActivity) {
        this.activity = bottomNavigationActivity;
    }
}
