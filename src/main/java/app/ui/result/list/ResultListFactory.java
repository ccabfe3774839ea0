/*
 * On every get, creates a new ResultListViewModel as a BaseViewModel and fills its apiClient,
 * context and resources fields from the three injected providers.
 */
package app.ui.result.list;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

public final class ResultListFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiClient> dataSourceProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<LocalizedResources> configProvider;

    /**
     * Only stores the providers; none is called or null-checked until get runs.
     */
    public ResultListFactory(javax.inject.Provider<ApiClient> dataSourceProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> configProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        BaseViewModel baseViewModel = new ResultListViewModel();
        // Each provider is asked once per get, in this order; if one throws, the exception
        // propagates and no object is returned.
        baseViewModel.apiClient = this.dataSourceProvider.get();
        baseViewModel.context = this.contextProvider.get();
        baseViewModel.resources = this.configProvider.get();
        return baseViewModel;
    }
}
