package app.di.base;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

/**
 * Each get call builds a new ProfileViewModel; no instance is kept between calls.
 */
public final class BaseFactory implements k.a.a {
    public final k.a.a<ApiClient> apiClientProvider;

    public final k.a.a<Context> contextProvider;

    public final k.a.a<LocalizedResources> preferencesProvider;

    public BaseFactory(k.a.a<ApiClient> apiClientProvider, k.a.a<Context> contextProvider, k.a.a<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        BaseViewModel instance = new ProfileViewModel();
        // The providers are read at creation time, and their fields are assigned after the
        // constructor has already run.
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
