/*
 * Routes each Resource update to a DataCallback, treating unauthorized responses as a special
 * case. A success passes its data to onSuccess. A failure goes to onError unless it is a 401 on a
 * screen other than search or car comparison; there the owning fragment's navigator opens
 * SignInActivity and its view model is set to loading.
 */
package app.login;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.listener.DataCallback;
import app.data.resource.Resource;
import app.filter.Navigator;

import com.telriria.ui.authorization.login.SignInActivity;
import com.telriria.ui.mycars.carcompare.list.CarCompareListFragment;
import com.telriria.ui.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResponseObserver implements Observer {
    public final DataCallback listener;
    public final LifecycleOwner lifecycleOwner;

    @Override
    public final void onChanged(Object obj) {
        DataCallback dataCallback = this.listener;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(dataCallback, "$listener");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter(resource, "response");
        if (resource.isSuccess()) {
            Object data = resource.getData();
            // A success whose data is null throws NullPointerException here and never reaches
            // onSuccess.
            Intrinsics.checkNotNull(data);
            dataCallback.onSuccess(data);
        } else if (resource.getError() == null || resource.getError().code != 401 || (lifecycleOwner instanceof SearchFragment) || (lifecycleOwner instanceof CarCompareListFragment)) {
            dataCallback.onError(resource.getError());
        } else if (lifecycleOwner instanceof BaseFragment) {
            // A 401 outside the search and compare screens opens sign-in instead of reporting the error
            BaseFragment baseBindingFragment = (BaseFragment) lifecycleOwner;
            // On a 401 the listener is never called. If the viewModel or navigator is null,
            // sign-in does not open either. An owner that is not a BaseFragment gets
            // nothing at all.
            BaseViewModel baseViewModel = baseBindingFragment.viewModel;
            if (baseViewModel != null) {
                Navigator navigator = baseViewModel.navigator;
                if (navigator != null) {
                    navigator.launchActivity(SignInActivity.class, null);
                }
            }
            // Loading is switched on even when the navigator was missing and no sign-in screen
            // opened.
            BaseViewModel baseViewModel2 = baseBindingFragment.viewModel;
            if (baseViewModel2 != null) {
                baseViewModel2.setLoading(true);
            }
        }
    }

    public AuthResponseObserver(DataCallback dataCallback, LifecycleOwner lifecycleOwner) {
        this.listener = dataCallback;
        this.lifecycleOwner = lifecycleOwner;
    }
}
