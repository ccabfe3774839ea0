/*
 * Provider that creates a new FilterViewModel on each get() call and injects its apiClient,
 * context and resources from three supplied providers, returning a separate instance each time.
 */
package app.di.providers;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class DataSourceViewModelFactory implements Provider {
    public final Provider<LocalizedResources> analyticsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ApiClient> dataSourceProvider;

    public DataSourceViewModelFactory(Provider<ApiClient> dataSourceProvider, Provider<Context> contextProvider, Provider<LocalizedResources> analyticsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The instance is built before its dependencies are set, so the FilterViewModel
        // constructor runs with them unset; each provider is asked once per call.
        FilterViewModel filterViewModel = new FilterViewModel();
        filterViewModel.apiClient = this.dataSourceProvider.get();
        filterViewModel.context = this.contextProvider.get();
        filterViewModel.resources = this.analyticsProvider.get();
        return filterViewModel;
    }
}
