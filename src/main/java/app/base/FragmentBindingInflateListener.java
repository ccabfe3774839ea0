/*
 * Fragment counterpart of the activity binder: once the stub inflates, it binds the view as a
 * LiveDataBinding and supplies the fragment's loading state, its default tab and its progress
 * layout id as the two counts.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import app.strings.StringDecoder;
import app.ui.binding.LiveDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentBindingInflateListener implements ViewStub.OnInflateListener {
    public final BaseFragment fragment;

    public FragmentBindingInflateListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // Guards the captured fragment before any field of it is read.
        Intrinsics.checkNotNullParameter(fragment,
                StringDecoder.decryptString(-2079557059153951421L));
        Intrinsics.checkNotNull(inflated);
        LiveDataBinding binding = (LiveDataBinding) DataBindingUtil.bind(inflated);
        // Unlike the activity version, this skips quietly when the inflated view has no binding.
        if (binding != null) {
            binding.setLoading(fragment.viewModel != null ? fragment.viewModel.getLoading() : null);
            binding.setCountOne(fragment.getDefaultTab());
            binding.setCountTwo(fragment.getProgressLayoutId());
        }
    }
}
