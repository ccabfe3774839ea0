package app.ui.signup;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

/**
 * Each get call creates a separate SignUpViewModel; nothing is cached.
 */
public final class SignUpPresenterFactory implements k.a.a {
    public final k.a.a<ApiClient> apiClientProvider;

    public final k.a.a<Context> contextProvider;

    public final k.a.a<LocalizedResources> preferencesProvider;

    public SignUpPresenterFactory(k.a.a<ApiClient> apiClientProvider, k.a.a<Context> contextProvider, k.a.a<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        BaseViewModel instance = new SignUpViewModel();
        // These are assigned after construction, so SignUpViewModel's constructor cannot depend on
        // them being set.
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
