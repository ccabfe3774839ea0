/*
 * Makes a new SignInViewModel for each get() call and fills in apiClient, context and resources
 * from the three providers kept since construction, calling each provider again every time. The
 * raw Provider type means get() returns Object, which callers have to cast.
 */
package app.ui.signin;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

public final class SignInPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiClient> apiClientProvider;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<LocalizedResources> preferencesProvider;

    public SignInPresenterFactory(javax.inject.Provider<ApiClient> apiClientProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> preferencesProvider) {
        this.apiClientProvider = apiClientProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The fields are assigned only once the constructor has returned, so constructor code
        // cannot see them.
        BaseViewModel instance = new SignInViewModel();
        instance.apiClient = apiClientProvider.get();
        instance.context = contextProvider.get();
        instance.resources = preferencesProvider.get();
        return instance;
    }
}
