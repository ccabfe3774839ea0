/*
 * Provider that creates a new CarDetailViewModel on each get() call and sets its apiClient,
 * context and resources from three injected providers, so every caller receives its own instance.
 */
package app.car.detail;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class CarDetailViewModelFactory implements Provider {
    public final Provider<LocalizedResources> analyticsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ApiClient> dataSourceProvider;

    public CarDetailViewModelFactory(Provider<ApiClient> dataSourceProvider, Provider<Context> contextProvider, Provider<LocalizedResources> analyticsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The fields are assigned after construction, so the CarDetailViewModel constructor runs
        // with them unset; each provider is queried once per call.
        CarDetailViewModel carDetailViewModel = new CarDetailViewModel();
        carDetailViewModel.apiClient = this.dataSourceProvider.get();
        carDetailViewModel.context = this.contextProvider.get();
        carDetailViewModel.resources = this.analyticsProvider.get();
        return carDetailViewModel;
    }
}
