/*
 * Builds a BrandModelsViewModel by constructing it with no arguments and then filling its
 * apiClient, context and resources fields from three injected providers. Each get call makes a new
 * view model and calls each provider once, in the order API client, context, resources. Whether
 * the injected objects are shared between view models depends on those providers.
 */
package app.feed;

import android.content.Context;

import app.di.resources.LocalizedResources;

import app.network.callbacks.ApiClient;

public final class FeedViewModelFactory implements javax.inject.Provider<BrandModelsViewModel> {
   public final javax.inject.Provider<ApiClient> apiClientProvider;
   public final javax.inject.Provider<Context> contextProvider;
   public final javax.inject.Provider<LocalizedResources> resourcesProvider;

   public FeedViewModelFactory(javax.inject.Provider<ApiClient> apiClientProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> resourcesProvider) {
      this.apiClientProvider = apiClientProvider;
      this.contextProvider = contextProvider;
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public BrandModelsViewModel get() {
      BrandModelsViewModel viewModel = new BrandModelsViewModel();
      viewModel.apiClient = this.apiClientProvider.get();
      viewModel.context = this.contextProvider.get();
      viewModel.resources = this.resourcesProvider.get();
      return viewModel;
   }
}
