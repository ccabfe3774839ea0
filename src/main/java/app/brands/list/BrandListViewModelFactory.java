/*
 * Provider that constructs a new BrandsViewModel on each get() call and sets its apiClient,
 * context and resources from the three injected providers. The returned object is not cached.
 */
package app.brands.list;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class BrandListViewModelFactory implements Provider {
    public final Provider<LocalizedResources> analyticsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ApiClient> dataSourceProvider;

    public BrandListViewModelFactory(Provider<ApiClient> dataSourceProvider, Provider<Context> contextProvider, Provider<LocalizedResources> analyticsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Dependencies are assigned after construction, so the BrandsViewModel constructor sees
        // them unset; each get() on a provider runs once per call to this method.
        BrandsViewModel brandsViewModel = new BrandsViewModel();
        brandsViewModel.apiClient = this.dataSourceProvider.get();
        brandsViewModel.context = this.contextProvider.get();
        brandsViewModel.resources = this.analyticsProvider.get();
        return brandsViewModel;
    }
}
