/*
 * Shows a fragment's loading stub while the Boolean LiveData is true, hiding the error view and
 * the content. False hides the stub and brings the content back.
 */
package app.base;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLoadingObserver implements Observer<Boolean> {
    public final ViewStub viewStub;
    public final BaseFragment fragment;

    public FragmentLoadingObserver(ViewStub viewStub,
                            BaseFragment fragment) {
        this.viewStub = viewStub;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        // The Boolean is unboxed here, so a null value throws a NullPointerException.
        if (loading) {
            viewStub.setVisibility(View.VISIBLE);
            // Unlike its sibling observers, this checks the error view's binding, not its stub,
            // and hides that root. An error view with no binding is left alone.
            if (fragment.getErrorStubProxy().getBinding() != null
                    && fragment.getErrorStubProxy().getBinding().getRoot() != null) {
                View root = fragment.getErrorStubProxy().getBinding().getRoot();
                Intrinsics.checkNotNull(root);
                root.setVisibility(View.GONE);
            }
            fragment.getContentView().setVisibility(View.GONE);
        } else {
            // The error view stays hidden when loading ends.
            viewStub.setVisibility(View.GONE);
            fragment.getContentView().setVisibility(View.VISIBLE);
        }
    }
}
