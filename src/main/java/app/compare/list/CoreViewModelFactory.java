package app.compare.list;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

/**
 * Builds a new CompareViewModel on each get(). The three providers are each asked once per call.
 */
public final class CoreViewModelFactory implements k.a.a {
    public final k.a.a<ApiClient> dataSourceProvider;
    public final k.a.a<Context> contextProvider;
    public final k.a.a<LocalizedResources> configProvider;

    public CoreViewModelFactory(k.a.a<ApiClient> dataSourceProvider, k.a.a<Context> contextProvider, k.a.a<LocalizedResources> configProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override // k.a.a
    public Object get() {
        BaseViewModel baseViewModel = new CompareViewModel();
        // These fields are set after construction, so the CompareViewModel constructor cannot see
        // them yet.
        baseViewModel.apiClient = this.dataSourceProvider.get();
        baseViewModel.context = this.contextProvider.get();
        baseViewModel.resources = this.configProvider.get();
        return baseViewModel;
    }
}
