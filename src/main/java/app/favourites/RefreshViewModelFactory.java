/*
 * Produces a new FavouritesViewModel on each get() call, with its apiClient, context and resources
 * taken from the three providers supplied at construction.
 */
package app.favourites;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class RefreshViewModelFactory implements Provider {

    public final Provider<ApiClient> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LocalizedResources> cacheProvider;

    public RefreshViewModelFactory(Provider<ApiClient> repositoryProvider, Provider<Context> contextProvider, Provider<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Assignments follow construction, so none of the three fields is available inside the
        // FavouritesViewModel constructor; each get() call queries every provider anew.
        FavouritesViewModel instance = new FavouritesViewModel();
        instance.apiClient = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.resources = cacheProvider.get();
        return instance;
    }
}
