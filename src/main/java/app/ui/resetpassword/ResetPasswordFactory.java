package app.ui.resetpassword;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

/**
 * Returns a newly built ResetPasswordViewModel on every get call, with no cached instance.
 */
public final class ResetPasswordFactory implements k.a.a {
    public final k.a.a<ApiClient> apiClientProvider;

    public final k.a.a<Context> contextProvider;

    public final k.a.a<LocalizedResources> preferencesProvider;

    public ResetPasswordFactory(k.a.a<ApiClient> apiClientProvider, k.a.a<Context> contextProvider, k.a.a<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        BaseViewModel instance = new ResetPasswordViewModel();
        // The three fields are set after the constructor runs, so they are unset while it runs.
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
