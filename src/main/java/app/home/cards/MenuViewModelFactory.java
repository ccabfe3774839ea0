/*
 * Builds a DashboardViewModel by constructing it with no arguments and then setting its apiClient,
 * context and resources fields from three injected providers. Every get call creates a new view
 * model and asks each provider once, in the order API client, context, resources. Whether those
 * injected objects are shared between view models is up to the providers.
 */
package app.home.cards;

import android.content.Context;

import app.di.resources.LocalizedResources;

import app.network.callbacks.ApiClient;

public final class MenuViewModelFactory implements javax.inject.Provider<DashboardViewModel> {
   public final javax.inject.Provider<ApiClient> apiClientProvider;
   public final javax.inject.Provider<Context> contextProvider;
   public final javax.inject.Provider<LocalizedResources> resourcesProvider;

   public MenuViewModelFactory(javax.inject.Provider<ApiClient> apiClientProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> resourcesProvider) {
      this.apiClientProvider = apiClientProvider;
      this.contextProvider = contextProvider;
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public DashboardViewModel get() {
      DashboardViewModel viewModel = new DashboardViewModel();
      viewModel.apiClient = this.apiClientProvider.get();
      viewModel.context = this.contextProvider.get();
      viewModel.resources = this.resourcesProvider.get();
      return viewModel;
   }
}
