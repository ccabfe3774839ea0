/*
 * When a fragment's stub inflates, binds the view as an ErrorBinding and sets its action to what
 * the fragment's createToolbarConfig returns, taken at the time of inflation.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ErrorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentBindingInflater implements ViewStub.OnInflateListener {
    public final BaseFragment fragment;

    public FragmentBindingInflater(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        Intrinsics.checkNotNull(inflated);
        ViewDataBinding binding = DataBindingUtil.bind(
                inflated);
        // A layout without data binding fails at this null check rather than at the cast.
        Intrinsics.checkNotNull(binding);
        ErrorBinding errorBinding = (ErrorBinding) binding;
        errorBinding.setAction(
                fragment.createToolbarConfig());
    }
}
