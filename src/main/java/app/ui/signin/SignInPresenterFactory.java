package app.ui.signin;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

/**
 * Builds a new SignInViewModel on every get call, with no caching.
 */
public final class SignInPresenterFactory implements k.a.a {
    public final k.a.a<ApiClient> apiClientProvider;

    public final k.a.a<Context> contextProvider;

    public final k.a.a<LocalizedResources> preferencesProvider;

    public SignInPresenterFactory(k.a.a<ApiClient> apiClientProvider, k.a.a<Context> contextProvider, k.a.a<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        BaseViewModel instance = new SignInViewModel();
        // The dependencies are injected after construction, so SignInViewModel's constructor runs
        // before they are set.
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
