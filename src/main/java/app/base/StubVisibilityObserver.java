/*
 * Toggles a ViewStub from a Boolean LiveData. True shows it and hides the host's loading stub and
 * base container. False hides it and shows the container. It differs from
 * FlagStubVisibilityObserver only in which sibling stub it hides.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class StubVisibilityObserver implements Observer<Boolean> {
    public final ViewStub viewStub;
    public final AddCarActivityHost host;

    public StubVisibilityObserver(ViewStub viewStub, AddCarActivityHost host) {
        this.viewStub = viewStub;
        this.host = host;
    }

    @Override
    public void onChanged(Boolean visible) {
        // The Boolean is unboxed here, so a null value throws a NullPointerException.
        if (visible) {
            viewStub.setVisibility(View.VISIBLE);
            // The loading stub is hidden only while getViewStub() still returns it.
            if (host.getLoadingView().getViewStub() != null) {
                ViewStub viewStub = host.getLoadingView().getViewStub();
                Intrinsics.checkNotNull(viewStub);
                viewStub.setVisibility(View.GONE);
            }
            host.getBaseContainer().setVisibility(View.GONE);
        } else {
            viewStub.setVisibility(View.GONE);
            host.getBaseContainer().setVisibility(View.VISIBLE);
        }
    }
}
