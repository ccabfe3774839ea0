/*
 * Creates a ResetMailViewModel on each get() call and injects apiClient, context and resources by
 * assigning the view model's fields from the three stored providers, asking each one again every
 * time. Because the Provider type is raw, get() returns Object and callers cast the result.
 */
package app.ui.resetpasswordconfirmation;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

public final class ResetConfirmFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiClient> apiClientProvider;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<LocalizedResources> preferencesProvider;

    public ResetConfirmFactory(javax.inject.Provider<ApiClient> apiClientProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The dependencies are assigned after construction, so the view model's constructor cannot
        // use them.
        BaseViewModel instance = new ResetMailViewModel();
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
