/*
 * Builds a new ProfileViewModel on every get() call and fills in its three dependencies from the
 * injected providers. The providers are stored once at construction and asked again on each call,
 * so whether instances are shared depends on those providers. Because the Provider type is raw,
 * get() returns Object and callers must cast.
 */
package app.di.base;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

public final class BaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiClient> apiClientProvider;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<LocalizedResources> preferencesProvider;

    public BaseFactory(javax.inject.Provider<ApiClient> apiClientProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The dependencies are assigned only after the constructor returns, so constructor code in
        // the view model cannot use them.
        BaseViewModel instance = new ProfileViewModel();
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
