/*
 * Toggles a ViewStub from a Boolean LiveData. True shows the stub and hides the host's empty-view
 * stub and base container. False hides the stub and shows the container again.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FlagStubVisibilityObserver implements Observer<Boolean> {
    public final ViewStub viewStub;
    public final AddCarActivityHost host;

    public FlagStubVisibilityObserver(ViewStub viewStub, AddCarActivityHost host) {
        this.viewStub = viewStub;
        this.host = host;
    }

    @Override
    public void onChanged(Boolean visible) {
        // The Boolean is unboxed here, so a null value throws a NullPointerException.
        if (visible) {
            viewStub.setVisibility(View.VISIBLE);
            // The empty-view stub is hidden only while its ViewStub reference is still available.
            if (host.getEmptyView().getViewStub() != null) {
                ViewStub viewStub = host.getEmptyView().getViewStub();
                Intrinsics.checkNotNull(viewStub);
                viewStub.setVisibility(View.GONE);
            }
            host.getBaseContainer().setVisibility(View.GONE);
        } else {
            // The empty-view stub is not restored when the flag turns false.
            viewStub.setVisibility(View.GONE);
            host.getBaseContainer().setVisibility(View.VISIBLE);
        }
    }
}
