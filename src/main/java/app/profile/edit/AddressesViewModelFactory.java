/*
 * Creates a fresh EditProfileViewModel each time get() is called, setting its apiClient, context
 * and resources from the three providers given to the constructor.
 */
package app.profile.edit;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class AddressesViewModelFactory implements Provider {

    public final Provider<ApiClient> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LocalizedResources> cacheProvider;

    public AddressesViewModelFactory(Provider<ApiClient> repositoryProvider, Provider<Context> contextProvider, Provider<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // The fields are written after the constructor finishes, so the EditProfileViewModel
        // constructor cannot rely on any of them being set.
        EditProfileViewModel instance = new EditProfileViewModel();
        instance.apiClient = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.resources = cacheProvider.get();
        return instance;
    }
}
