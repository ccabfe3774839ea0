/*
 * Builds a fresh ConversationViewModel on each get() call, assigning its apiClient, context and
 * resources from the three providers stored at construction.
 */
package app.ui.profile.notifications.result.di;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class ResultViewModelFactory implements Provider {

    public final Provider<ApiClient> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LocalizedResources> cacheProvider;

    public ResultViewModelFactory(Provider<ApiClient> repositoryProvider, Provider<Context> contextProvider, Provider<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Because assignment follows construction, the ConversationViewModel constructor cannot
        // use these fields; two get() calls yield two separate instances with freshly fetched
        // dependencies.
        ConversationViewModel instance = new ConversationViewModel();
        instance.apiClient = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.resources = cacheProvider.get();
        return instance;
    }
}
