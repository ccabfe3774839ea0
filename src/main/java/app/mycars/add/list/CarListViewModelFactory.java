/*
 * Builds a SelectorPresenter by constructing it with no arguments and then filling its apiClient,
 * context and resources fields from three injected providers. Each get call creates a new
 * presenter and calls each provider once, in the order API client, context, resources. Whether the
 * injected objects are shared between presenters depends on those providers.
 */
package app.mycars.add.list;

import android.content.Context;

import app.di.resources.LocalizedResources;

import app.network.callbacks.ApiClient;

public final class CarListViewModelFactory implements javax.inject.Provider<SelectorPresenter> {
   public final javax.inject.Provider<ApiClient> apiClientProvider;
   public final javax.inject.Provider<Context> contextProvider;
   public final javax.inject.Provider<LocalizedResources> resourcesProvider;

   public CarListViewModelFactory(javax.inject.Provider<ApiClient> apiClientProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocalizedResources> resourcesProvider) {
      this.apiClientProvider = apiClientProvider;
      this.contextProvider = contextProvider;
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public SelectorPresenter get() {
      SelectorPresenter viewModel = new SelectorPresenter();
      viewModel.apiClient = this.apiClientProvider.get();
      viewModel.context = this.contextProvider.get();
      viewModel.resources = this.resourcesProvider.get();
      return viewModel;
   }
}
