package app.home.cards;

import android.content.Context;

import app.di.resources.LocalizedResources;

import app.network.callbacks.ApiClient;

/**
 * Builds a new DashboardViewModel on every get(), asking each provider at that moment, so callers
 * never share an instance.
 */
public final class MenuViewModelFactory implements k.a.a<DashboardViewModel> {
   public final k.a.a<ApiClient> apiClientProvider;
   public final k.a.a<Context> contextProvider;
   public final k.a.a<LocalizedResources> resourcesProvider;

   public MenuViewModelFactory(k.a.a<ApiClient> apiClientProvider, k.a.a<Context> contextProvider, k.a.a<LocalizedResources> resourcesProvider) {
      this.apiClientProvider = apiClientProvider;
      this.contextProvider = contextProvider;
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public DashboardViewModel get() {
      // Dependencies are assigned after construction, so the constructor must not use apiClient,
      // context or resources.
      DashboardViewModel viewModel = new DashboardViewModel();
      viewModel.apiClient = this.apiClientProvider.get();
      viewModel.context = this.contextProvider.get();
      viewModel.resources = this.resourcesProvider.get();
      return viewModel;
   }
}
