/*
 * Binds the view that a ViewStub inflates to a LiveDataBinding and feeds it the host activity's
 * loading state plus two count values, so the stub's layout reflects the activity once it exists.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LiveDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityBindingInflater implements ViewStub.OnInflateListener {
    public final AddCarActivityHost activity;

    public ActivityBindingInflater(AddCarActivityHost activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        Intrinsics.checkNotNull(inflated);
        // DataBindingUtil.bind returns the binding for the inflated root; the null check makes a
        // layout without data binding fail here rather than at a later call.
        ViewDataBinding binding = DataBindingUtil.bind(
                inflated);
        Intrinsics.checkNotNull(binding);
        LiveDataBinding liveBinding = (LiveDataBinding) binding;
        // Passes null while the host has no view model yet, so the binding gets no loading state
        // instead of throwing.
        liveBinding.setLoading(
                activity.viewModel != null ? activity.viewModel.getLoading() : null
        );
        liveBinding.setCountOne(
                activity.getMaxRetries());
        liveBinding.setCountTwo(
                activity.getErrorLayoutRes());

    }



}
