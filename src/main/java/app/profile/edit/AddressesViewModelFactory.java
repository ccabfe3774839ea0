package app.profile.edit;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import k.a.a;

public final class AddressesViewModelFactory implements a {

    public final a<ApiClient> repositoryProvider;
    public final a<Context> contextProvider;
    public final a<LocalizedResources> cacheProvider;

    public AddressesViewModelFactory(a<ApiClient> repositoryProvider, a<Context> contextProvider, a<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Every call yields a distinct EditProfileViewModel. repository, context and cache are set
     * only after the constructor returns, so the constructor cannot use them.
     */
    @Override
    public Object get() {
        EditProfileViewModel instance = new EditProfileViewModel();
        instance.repository = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.cache = cacheProvider.get();
        return instance;
    }
}
