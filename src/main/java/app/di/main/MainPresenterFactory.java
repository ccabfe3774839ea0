package app.di.main;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

/**
 * Each get call returns a fresh GenericViewModel, with no instance cached between calls.
 */
public final class MainPresenterFactory implements k.a.a {
    public final k.a.a<ApiClient> apiClientProvider;

    public final k.a.a<Context> contextProvider;

    public final k.a.a<LocalizedResources> preferencesProvider;

    public MainPresenterFactory(k.a.a<ApiClient> apiClientProvider, k.a.a<Context> contextProvider, k.a.a<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        BaseViewModel instance = new GenericViewModel();
        // The dependencies are assigned after construction, so GenericViewModel's constructor
        // cannot read them.
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
