package app.login;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.listener.DataCallback;
import app.data.resource.Resource;
import app.filter.Navigator;

import com.telriria.ui.authorization.login.SignInActivity;
import com.telriria.ui.mycars.carcompare.list.CarCompareListFragment;
import com.telriria.ui.search.SearchFragment;

import l.n.c.k_2;

/**
 * Passes a Resource from LiveData to a DataCallback. A 401 on most screens opens sign-in instead
 * of calling the listener.
 */
public final class AuthResponseObserver implements Observer {
    public final DataCallback listener;
    public final LifecycleOwner lifecycleOwner;

    @Override
    public final void onChanged(Object obj) {
        DataCallback dataCallback = this.listener;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Resource resource = (Resource) obj;
        k_2.f(dataCallback, "$listener");
        k_2.f(lifecycleOwner, "$lifecycleOwner");
        k_2.f(resource, "response");
        // On success only onSuccess is called, with resource.data.
        if (resource.success) {
            Object data = resource.data;
            k_2.c(data);
            dataCallback.onSuccess(data);
        } else if (resource.error == null || resource.error.code != 401 || (lifecycleOwner instanceof SearchFragment) || (lifecycleOwner instanceof CarCompareListFragment)) {
            // Handles failures with no error object, any code other than 401, and every failure on
            // the search or compare screens. A null error is passed on as null.
            dataCallback.onError(resource.error);
        } else if (lifecycleOwner instanceof BaseBindingFragment) {
            // A 401 outside the search and compare screens opens sign-in instead of reporting the error
            BaseBindingFragment baseBindingFragment = (BaseBindingFragment) lifecycleOwner;
            // On a 401 the listener is never called. If the viewModel or navigator is null,
            // sign-in does not open either. An owner that is not a BaseBindingFragment gets
            // nothing at all.
            BaseViewModel baseViewModel = baseBindingFragment.viewModel;
            if (baseViewModel != null) {
                Navigator navigator = baseViewModel.navigator;
                if (navigator != null) {
                    navigator.launchActivity(SignInActivity.class, null);
                }
            }
            // The viewModel is read again here, and loading is turned on after sign-in has been
            // launched.
            BaseViewModel baseViewModel2 = baseBindingFragment.viewModel;
            if (baseViewModel2 != null) {
                baseViewModel2.getLoadingState().setLoading(true);
            }
        }
    }

    public AuthResponseObserver(DataCallback dataCallback, LifecycleOwner lifecycleOwner) {
        this.listener = dataCallback;
        this.lifecycleOwner = lifecycleOwner;
    }
}
