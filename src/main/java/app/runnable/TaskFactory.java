/*
 * Builds a new NavigatorViewModel on each get() call and fills its API client, context and
 * localized resources from three injected providers.
 */
package app.runnable;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class TaskFactory implements Provider {
    /**
     * The names do not follow the types: cacheProvider supplies the LocalizedResources and
     * dataSourceProvider supplies the ApiClient.
     */
    public final Provider<LocalizedResources> cacheProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ApiClient> dataSourceProvider;

    public TaskFactory(Provider<ApiClient> dataSourceProvider, Provider<Context> contextProvider, Provider<LocalizedResources> cacheProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Every call yields a distinct view model, and each provider is asked once per call.
        BaseViewModel t = new NavigatorViewModel();
        t.apiClient = this.dataSourceProvider.get();
        t.context = this.contextProvider.get();
        t.resources = this.cacheProvider.get();
        return t;
    }
}
