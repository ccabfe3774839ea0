/*
 * Builds a new MessagesViewModel for each get() call, setting its apiClient, context and resources
 * from the three providers captured at construction.
 */
package app.ui.messages;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class NotificationsViewModelFactory implements Provider {

    public final Provider<ApiClient> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LocalizedResources> cacheProvider;

    public NotificationsViewModelFactory(Provider<ApiClient> repositoryProvider, Provider<Context> contextProvider, Provider<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // The view model is constructed before any field is assigned, so its constructor sees all
        // three fields unset; nothing is cached between calls.
        MessagesViewModel instance = new MessagesViewModel();
        instance.apiClient = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.resources = cacheProvider.get();
        return instance;
    }
}
