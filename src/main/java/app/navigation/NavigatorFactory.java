/*
 * Builds a new StartupViewModel on every get() call and fills its three BaseViewModel dependencies
 * from the stored providers, so each caller gets its own instance. The dependencies are assigned
 * to fields after construction rather than passed in, so code in the view model's constructor runs
 * before any of them is set.
 */
package app.navigation;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

public final class NavigatorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<LocalizedResources> preferences;
    public final javax.inject.Provider<ApiClient> repository;

    /**
     * Arguments come in ApiClient, Context, LocalizedResources order, which differs from the order
     * the fields are declared in.
     */
    public NavigatorFactory(javax.inject.Provider<ApiClient> repository, javax.inject.Provider<Context> context2, javax.inject.Provider<LocalizedResources> preferences2) {
        this.repository = repository;
        this.context = context2;
        this.preferences = preferences2;
    }

    @Override
    public Object get() {
        StartupViewModel viewModel = new StartupViewModel();
        BaseViewModel baseViewModel = viewModel;
        baseViewModel.apiClient = this.repository.get();
        baseViewModel.context = this.context.get();
        baseViewModel.resources = this.preferences.get();
        return viewModel;
    }
}
