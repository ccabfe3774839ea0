package app.ui.language;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import k.a.a;

public final class WishlistViewModelFactory implements a {

    public final a<ApiClient> repositoryProvider;
    public final a<Context> contextProvider;
    public final a<LocalizedResources> cacheProvider;

    public WishlistViewModelFactory(a<ApiClient> repositoryProvider, a<Context> contextProvider, a<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Returns a separate LanguageViewModel on each call. repository, context and cache are
     * injected only after construction and are still unset inside the constructor.
     */
    @Override
    public Object get() {
        LanguageViewModel instance = new LanguageViewModel();
        instance.repository = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.cache = cacheProvider.get();
        return instance;
    }
}
