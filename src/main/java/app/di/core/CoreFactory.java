/*
 * Creates a WebViewModel for each get() call and sets its apiClient, context and resources from
 * three stored providers, asking each provider again every time. Because the Provider type is raw,
 * get() returns Object and the caller has to cast the result.
 */
package app.di.core;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

public final class CoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiClient> apiClientProvider;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<LocalizedResources> preferencesProvider;

    public CoreFactory(javax.inject.Provider<ApiClient> apiClientProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The fields are filled after construction, so the view model's constructor runs before
        // any of them is set.
        BaseViewModel instance = new WebViewModel();
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
