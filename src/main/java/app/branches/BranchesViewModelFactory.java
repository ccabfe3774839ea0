package app.branches;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import k.a.a;

public final class BranchesViewModelFactory implements a {

    public final a<ApiClient> repositoryProvider;
    public final a<Context> contextProvider;
    public final a<LocalizedResources> cacheProvider;

    public BranchesViewModelFactory(a<ApiClient> repositoryProvider, a<Context> contextProvider, a<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call builds a separate BranchesViewModel. Its fields are filled after the constructor
     * runs, so the constructor must not rely on repository, context or cache.
     */
    @Override
    public Object get() {
        BranchesViewModel instance = new BranchesViewModel();
        instance.repository = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.cache = cacheProvider.get();
        return instance;
    }
}
