/*
 * Drives a fragment's error stub from ItemState updates. An enabled state sets the error layout's
 * action, either by rebinding the inflated error view or by leaving a FragmentErrorInflater to do
 * it on inflation. It then shows the stub and hides the empty stub and the content view. A
 * disabled state hides the stub and shows the content again.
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

public final class FragmentErrorObserver implements Observer<ItemState> {
    public final BaseFragment fragment;
    public final ViewStub viewStub;

    public FragmentErrorObserver(BaseFragment fragment,
                          ViewStub viewStub) {
        this.fragment = fragment;
        this.viewStub = viewStub;
    }

    @Override
    public void onChanged(ItemState errorData) {
        if (errorData.enabled) {
            // An inflated stub no longer calls its inflate listener, so the existing root is bound
            // directly.
            if (fragment.getErrorStubProxy().isInflated()) {
                ViewDataBinding binding = DataBindingUtil.bind(
                        fragment.getErrorStubProxy().getRoot());
                Intrinsics.checkNotNull(binding);
                ErrorBinding errorBinding = (ErrorBinding) binding;
                errorBinding.setAction(errorData.action);
            } else {
                fragment.getErrorStubProxy().setOnInflateListener(
                        new FragmentErrorInflater(errorData));
            }
            viewStub.setVisibility(View.VISIBLE);
            // getViewStub() can return null, so the empty stub is hidden only while that reference
            // is present.
            if (fragment.getEmptyStubProxy().getViewStub() != null) {
                ViewStub viewStub = fragment.getEmptyStubProxy().getViewStub();
                Intrinsics.checkNotNull(viewStub);
                viewStub.setVisibility(View.GONE);
            }
            fragment.getContentView().setVisibility(View.GONE);
        } else {
            // The empty stub is left as it is when the error clears.
            viewStub.setVisibility(View.GONE);
            fragment.getContentView().setVisibility(View.VISIBLE);
        }
    }
}
