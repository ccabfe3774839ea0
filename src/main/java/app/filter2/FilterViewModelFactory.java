/*
 * Provider that constructs a new FiltersFragment on each get() call and fills its apiClient,
 * context and resources from three injected providers. No instance is reused between calls.
 */
package app.filter2;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class FilterViewModelFactory implements Provider {
    public final Provider<LocalizedResources> analyticsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ApiClient> dataSourceProvider;

    public FilterViewModelFactory(Provider<ApiClient> dataSourceProvider, Provider<Context> contextProvider, Provider<LocalizedResources> analyticsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The fields are assigned after construction, so the FiltersFragment constructor sees them
        // unset; each provider's get() runs once per call here.
        FiltersFragment filtersFragment = new FiltersFragment();
        filtersFragment.apiClient = this.dataSourceProvider.get();
        filtersFragment.context = this.contextProvider.get();
        filtersFragment.resources = this.analyticsProvider.get();
        return filtersFragment;
    }
}
