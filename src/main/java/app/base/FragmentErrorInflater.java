/*
 * Deferred error binding for fragments: holds the ItemState seen while the error stub was not yet
 * inflated, and on inflation binds the view as an ErrorBinding and applies that state's action.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import h.a.state.ItemState;
import app.strings.StringDecoder;
import app.ui.binding.ErrorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentErrorInflater implements ViewStub.OnInflateListener {
    public final ItemState errorData;

    public FragmentErrorInflater(ItemState errorData) {
        this.errorData = errorData;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // Fails fast if the listener was built without a state.
        Intrinsics.checkNotNullParameter(errorData,
                StringDecoder.decryptString(-2079556895945194173L));
        Intrinsics.checkNotNull(inflated);
        ViewDataBinding binding = DataBindingUtil.bind(inflated);
        Intrinsics.checkNotNull(binding);
        ErrorBinding errorBinding = (ErrorBinding) binding;
        // The state is captured once, so later changes reach the view only when
        // FragmentErrorObserver rebinds the inflated root.
        errorBinding.setAction(errorData.action);
    }
}
