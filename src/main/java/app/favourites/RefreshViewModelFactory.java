package app.favourites;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import k.a.a;

public final class RefreshViewModelFactory implements a {

    public final a<ApiClient> repositoryProvider;
    public final a<Context> contextProvider;
    public final a<LocalizedResources> cacheProvider;

    public RefreshViewModelFactory(a<ApiClient> repositoryProvider, a<Context> contextProvider, a<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call creates its own FavouritesViewModel. The providers are read only after
     * construction, so the constructor sees repository, context and cache unset.
     */
    @Override
    public Object get() {
        FavouritesViewModel instance = new FavouritesViewModel();
        instance.repository = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.cache = cacheProvider.get();
        return instance;
    }
}
