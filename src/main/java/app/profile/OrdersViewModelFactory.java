/*
 * Builds a new ProfileViewModel on each get() call and injects its apiClient, context and
 * resources from the three stored providers.
 */
package app.profile;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class OrdersViewModelFactory implements Provider {

    public final Provider<ApiClient> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LocalizedResources> cacheProvider;

    public OrdersViewModelFactory(Provider<ApiClient> repositoryProvider, Provider<Context> contextProvider, Provider<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // No instance is reused: every call creates a fresh view model and fetches all three
        // dependencies again, in repository, context, resources order.
        ProfileViewModel instance = new ProfileViewModel();
        instance.apiClient = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.resources = cacheProvider.get();
        return instance;
    }
}
