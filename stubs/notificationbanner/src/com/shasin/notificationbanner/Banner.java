// Stand-in for com.github.shasin89:NotificationBanner's Banner (JitPack only, not on Maven Central).
package com.shasin.notificationbanner;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * One shared banner: a view inflated from the caller's layout, shown in a popup over the
 * activity's root view and dismissed after its duration, on its cancel area or on demand.
 */
public class Banner {
    public static final int TOP = Gravity.TOP;

    private static Banner instance;

    private Activity activity;
    private View rootView;
    private View bannerView;
    private PopupWindow popupWindow;
    private int gravity = TOP;
    private int duration;
    private boolean showing;

    public static Banner getInstance() {
        if (instance == null) {
            instance = new Banner();
        }
        return instance;
    }

    /** Prepares the shared banner with a fresh view from layoutId, to be shown over rootView. */
    public static Banner make(View rootView, Activity activity, int gravity, int layoutId) {
        Banner banner = getInstance();
        banner.rootView = rootView;
        banner.activity = activity;
        banner.gravity = gravity;
        banner.duration = 0;
        banner.bannerView = LayoutInflater.from(activity).inflate(layoutId, null);
        View cancel = banner.bannerView.findViewById(R.id.rlCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> banner.dismissBanner());
        }
        return banner;
    }

    public View getBannerView() {
        return bannerView;
    }

    /** How long, in milliseconds, the banner stays up; 0 keeps it until dismissed. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows the banner once the root view is laid out; must run on a thread with a Looper. */
    public void show() {
        if (activity == null) {
            return;
        }
        showing = true;
        PopupWindow window = new PopupWindow(bannerView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow = window;
        View root = rootView;
        root.post(() -> {
            if (popupWindow == window) {
                window.showAtLocation(root, gravity, 0, 0);
            }
        });
        if (duration > 0) {
            new Handler().postDelayed(() -> {
                if (popupWindow == window) {
                    dismissBanner();
                }
            }, duration);
        }
    }

    public void dismissBanner() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        showing = false;
    }
}
