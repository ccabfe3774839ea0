/*
 * Handles the deferred half of the error display: when the error stub inflates, binds its view as
 * an ErrorBinding and gives it the action from the ItemState held when the listener was created.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import h.a.state.ItemState;
import app.ui.binding.ErrorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateInflateListener implements ViewStub.OnInflateListener {
    public final ItemState errorData;

    public ErrorStateInflateListener(ItemState errorData) {
        this.errorData = errorData;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        Intrinsics.checkNotNull(inflated);
        ViewDataBinding binding = DataBindingUtil.bind(inflated);
        Intrinsics.checkNotNull(binding);
        ErrorBinding errorBinding = (ErrorBinding) binding;
        // The state is fixed at construction, so a later state reaches the view only through a new
        // listener or a direct rebind.
        errorBinding.setAction(errorData.action);
    }
}
