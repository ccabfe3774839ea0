package app.ui.profile.messages.di;

import android.content.Context;

import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import k.a.a;

public final class MessagesViewModelFactory implements a {

    public final a<ApiClient> repositoryProvider;
    public final a<Context> contextProvider;
    public final a<LocalizedResources> cacheProvider;

    public MessagesViewModelFactory(a<ApiClient> repositoryProvider, a<Context> contextProvider, a<LocalizedResources> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call builds its own NotificationsViewModel. The fields are injected after construction,
     * so repository, context and cache are unset while its constructor runs.
     */
    @Override
    public Object get() {
        NotificationsViewModel instance = new NotificationsViewModel();
        instance.repository = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.cache = cacheProvider.get();
        return instance;
    }
}
