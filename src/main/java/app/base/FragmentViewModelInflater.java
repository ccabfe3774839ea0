/*
 * When a fragment's stub inflates, gets the FilterViewModel scoped to the fragment through its
 * ViewModelFactory. It gives that view model the application's component, the fragment and a new
 * UiHelper, stores it as both the host and the child view model, then binds it into the inflated
 * layout. The fragment's viewModelFactory must be set before the stub inflates; without it, the
 * method throws.
 */
package app.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.providers.FilterViewModel;
import app.strings.StringDecoder;
import app.util.ViewModelFactory;

import com.telriria.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelInflater implements ViewStub.OnInflateListener {
    public final BaseFragment fragment;

    public FragmentViewModelInflater(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        Intrinsics.checkNotNullParameter(fragment,
                StringDecoder.decryptString(-2079556762801207997L));
        ViewModelFactory viewModelFactory = fragment.viewModelFactory;
        // A null factory means the field was never assigned, which leads to the exception at the
        // end.
        if (viewModelFactory != null) {
            // ViewModelProvider returns the existing instance for the same owner and class, so a
            // repeat inflation reuses the view model but still reassigns its fields below.
            ViewModel viewModel = new ViewModelProvider(fragment,
                    viewModelFactory).get(
                            FilterViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel,
                    StringDecoder.decryptString(-2079552678287309501L));
            FilterViewModel filterViewModel = (FilterViewModel) viewModel;
            Intrinsics.checkNotNullParameter(filterViewModel,
                    StringDecoder.decryptString(-2079551299602807485L));
            fragment.hostViewModel = filterViewModel;
            // The host activity's application is cast to BaseApplication, so any other application
            // class fails here.
            Activity host = fragment.getHostActivity();
            Intrinsics.checkNotNull(host);
            fragment.getHostViewModel().component =
                    ((BaseApplication) host.getApplication()).getComponent();
            fragment.getHostViewModel().fragment = fragment;
            // Each inflation creates a new UiHelper.
            fragment.getHostViewModel().uiHelper = new UiHelper();

            fragment.getHostViewModel().fragment = fragment;
            // After this line, childViewModel and hostViewModel refer to the same object.
            fragment.childViewModel = fragment.getHostViewModel();

            Intrinsics.checkNotNull(inflated);
            ViewDataBinding binding = DataBindingUtil.bind(inflated);
            // If the inflated view has no data binding, the view model is stored but not bound.
            if (binding != null) {
                binding.setVariable(35, fragment.childViewModel);
            }
            return;
        }
        // Reached only when the factory is null; it throws an uninitialized-property exception.
        Intrinsics.throwUninitializedPropertyAccessException(
                StringDecoder.decryptString(-2079551119214181053L));
        throw null;
    }
}
