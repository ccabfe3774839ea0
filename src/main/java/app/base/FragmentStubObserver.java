/*
 * Toggles a fragment's ViewStub from a Boolean LiveData. True shows it and hides the empty stub
 * and the content view. False hides the stub and restores the content.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStubObserver implements Observer<Boolean> {
    public final ViewStub viewStub;
    public final BaseFragment fragment;

    public FragmentStubObserver(ViewStub viewStub,
                         BaseFragment fragment) {
        this.viewStub = viewStub;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean visible) {
        // The Boolean is unboxed here, so a null value throws a NullPointerException.
        if (visible) {
            viewStub.setVisibility(View.VISIBLE);
            // The empty stub is hidden only while getViewStub() still returns it.
            if (fragment.getEmptyStubProxy().getViewStub() != null) {
                ViewStub viewStub = fragment.getEmptyStubProxy().getViewStub();
                Intrinsics.checkNotNull(viewStub);
                viewStub.setVisibility(View.GONE);
            }
            fragment.getContentView().setVisibility(View.GONE);
        } else {
            viewStub.setVisibility(View.GONE);
            fragment.getContentView().setVisibility(View.VISIBLE);
        }
    }
}
