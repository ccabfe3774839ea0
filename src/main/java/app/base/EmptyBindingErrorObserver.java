/*
 * Reacts to each ItemState by switching the host between an error stub and its main container,
 * using an ErrorBinding created beforehand for the action. Showing the error hides the loading
 * stub and the container. Clearing it restores only the container.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Observer;

import h.a.state.ItemState;
import app.ui.binding.ErrorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyBindingErrorObserver implements Observer<ItemState> {
    public final ErrorBinding mEmptyBinding;
    public final ViewStub viewStub;
    public final AddCarActivityHost activity;

    public EmptyBindingErrorObserver(ErrorBinding mEmptyBinding,
                              ViewStub viewStub,
                              AddCarActivityHost activity) {
        this.mEmptyBinding = mEmptyBinding;
        this.viewStub = viewStub;
        this.activity = activity;
    }

    @Override
    public void onChanged(ItemState errorData) {
        if (errorData.enabled) {
            // The binding is reused, so each enabled state refreshes its action before the stub is
            // shown.
            mEmptyBinding.setAction(
                    errorData.action);
            viewStub.setVisibility(View.VISIBLE);
            // getViewStub() can return null, so the loading stub is hidden only while that
            // reference is still available.
            if (activity.getLoadingView().getViewStub() != null) {
                ViewStub viewStub = activity.getLoadingView().getViewStub();
                Intrinsics.checkNotNull(viewStub);
                viewStub.setVisibility(View.GONE);
            }
            activity.getBaseContainer().setVisibility(View.GONE);
        } else {
            // The loading stub is left alone here; its own observer decides whether it shows.
            viewStub.setVisibility(View.GONE);
            activity.getBaseContainer().setVisibility(View.VISIBLE);
        }
    }
}
