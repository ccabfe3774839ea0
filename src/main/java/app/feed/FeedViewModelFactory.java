package app.feed;

import android.content.Context;

import app.di.resources.LocalizedResources;

import app.network.callbacks.ApiClient;

/**
 * Builds a new BrandModelsViewModel on every get(), asking each provider at that moment, so
 * callers never share an instance.
 */
public final class FeedViewModelFactory implements k.a.a<BrandModelsViewModel> {
   public final k.a.a<ApiClient> apiClientProvider;
   public final k.a.a<Context> contextProvider;
   public final k.a.a<LocalizedResources> resourcesProvider;

   public FeedViewModelFactory(k.a.a<ApiClient> apiClientProvider, k.a.a<Context> contextProvider, k.a.a<LocalizedResources> resourcesProvider) {
      this.apiClientProvider = apiClientProvider;
      this.contextProvider = contextProvider;
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public BrandModelsViewModel get() {
      // Dependencies are assigned after construction, so the constructor must not use apiClient,
      // context or resources.
      BrandModelsViewModel viewModel = new BrandModelsViewModel();
      viewModel.apiClient = this.apiClientProvider.get();
      viewModel.context = this.contextProvider.get();
      viewModel.resources = this.resourcesProvider.get();
      return viewModel;
   }
}
