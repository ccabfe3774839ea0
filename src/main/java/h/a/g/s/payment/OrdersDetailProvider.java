/*
 * Produces a PaymentViewModel on every get() call by constructing it and then filling the
 * inherited apiClient, context and resources fields from the three providers.
 */
package h.a.g.s.payment;

import android.content.Context;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.network.callbacks.ApiClient;

import javax.inject.Provider;

public final class OrdersDetailProvider implements Provider {
    public final Provider<ApiClient> databaseProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LocalizedResources> repositoryProvider;

    @Override
    public Object get() {
        BaseViewModel newInstance = new PaymentViewModel();
        // The fields are set after construction and the providers are asked again on each call, so
        // whether the dependencies are shared depends on how those providers are scoped.
        newInstance.apiClient = this.databaseProvider.get();
        newInstance.context = this.contextProvider.get();
        newInstance.resources = this.repositoryProvider.get();
        return newInstance;
    }

    public OrdersDetailProvider(Provider<ApiClient> databaseProvider, Provider<Context> contextProvider, Provider<LocalizedResources> repositoryProvider) {

        this.databaseProvider = databaseProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
