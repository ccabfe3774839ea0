/*
 * Returns a new ResetPasswordViewModel from each get() call and assigns its apiClient, context and
 * resources from the three providers kept since construction, calling each provider again every
 * time. The raw Provider type means the result comes back as Object and must be cast by the
 * caller.
 */
package app.ui.resetpassword;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

public final class ResetPasswordFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiClient> apiClientProvider;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<LocalizedResources> preferencesProvider;

    public ResetPasswordFactory(javax.inject.Provider<ApiClient> apiClientProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The fields are set only after the constructor returns, so nothing inside it can use
        // them.
        BaseViewModel instance = new ResetPasswordViewModel();
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
