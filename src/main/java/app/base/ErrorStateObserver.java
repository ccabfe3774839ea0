/*
 * Shows or hides the activity's error stub as ItemState values arrive, and puts the state's action
 * into the error layout whether or not that layout has been inflated. If the empty view is already
 * inflated, its root is bound directly. Otherwise an ErrorStateInflateListener carries the action
 * until inflation. Showing the error also hides the loading stub and the base container.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import h.a.state.ItemState;
import app.ui.binding.ErrorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateObserver implements Observer<ItemState> {
    public final AddCarActivityHost activity;
    public final ViewStub viewStub;

    public ErrorStateObserver(AddCarActivityHost activity,
                       ViewStub viewStub) {
        this.activity = activity;
        this.viewStub = viewStub;
    }

    @Override
    public void onChanged(ItemState errorData) {
        if (errorData.enabled) {
            // A ViewStub calls its inflate listener only when it inflates, so a view that is
            // already inflated must be rebound by hand to get the new action.
            if (activity.getEmptyView().isInflated()) {
                ViewDataBinding binding = DataBindingUtil.bind(
                        activity.getEmptyView().getRoot());
                Intrinsics.checkNotNull(binding);
                ErrorBinding errorBinding = (ErrorBinding) binding;
                errorBinding.setAction(errorData.action);
            } else {
                // Takes effect only if the empty view inflates after this point.
                activity.getEmptyView().setOnInflateListener(
                        new ErrorStateInflateListener(errorData));
            }
            viewStub.setVisibility(View.VISIBLE);
            // getViewStub() can return null, so the loading stub is hidden only while that
            // reference is present.
            if (activity.getLoadingView().getViewStub() != null) {
                ViewStub viewStub = activity.getLoadingView().getViewStub();
                Intrinsics.checkNotNull(viewStub);
                viewStub.setVisibility(View.GONE);
            }
            activity.getBaseContainer().setVisibility(View.GONE);
        } else {
            // When the error clears, only this stub and the container are toggled.
            viewStub.setVisibility(View.GONE);
            activity.getBaseContainer().setVisibility(View.VISIBLE);
        }
    }
}
