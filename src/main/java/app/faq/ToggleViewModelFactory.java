package app.faq;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

/**
 * Creates a FaqViewModel on each get() call, filling its apiClient, context and resources from the
 * providers passed to the constructor.
 */
public final class ToggleViewModelFactory implements Provider {

    public final Provider<ApiClient> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LocalizedResources> cacheProvider;

    public ToggleViewModelFactory(Provider<ApiClient> repositoryProvider, Provider<Context> contextProvider, Provider<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // The providers are queried in order (repository, context, resources) on every call, so
        // whether instances share an ApiClient or Context depends on those providers, not on this
        // factory.
        FaqViewModel instance = new FaqViewModel();
        instance.apiClient = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.resources = cacheProvider.get();
        return instance;
    }
}
