/*
 * Builds a new HomeViewModel on each get() call, filling its API client, context and localized
 * resources from injected providers and handing it a SliderViewModel through setRepository.
 */
package app.cars.list2;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;
import app.slider.SliderViewModel;

import javax.inject.Provider;

public final class HomeFactory implements Provider {
    /**
     * As in the other factories, cacheProvider yields LocalizedResources and dataSourceProvider
     * yields the ApiClient.
     */
    public final Provider<LocalizedResources> cacheProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ApiClient> dataSourceProvider;
    public final Provider<SliderViewModel> offersProvider;

    public HomeFactory(Provider<ApiClient> dataSourceProvider, Provider<Context> contextProvider, Provider<LocalizedResources> cacheProvider, Provider<SliderViewModel> offersProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.offersProvider = offersProvider;
    }

    @Override
    public Object get() {
        HomeViewModel t = new HomeViewModel();
        t.apiClient = this.dataSourceProvider.get();
        t.context = this.contextProvider.get();
        t.resources = this.cacheProvider.get();
        // Unlike the three base fields, the slider view model is passed through a setter, taken
        // from its own provider once per call.
        t.setRepository(this.offersProvider.get());
        return t;
    }
}
