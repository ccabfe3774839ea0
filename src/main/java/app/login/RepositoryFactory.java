/*
 * Builds a new ApiService on every get call from whatever the two injected providers return at
 * that moment. Nothing is cached here, so whether instances repeat depends on those providers.
 */
package app.login;

import app.di.resources.LocalizedResources;

import com.telriria.data.remote.ApiInterface;

public final class RepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiInterface> apiProvider;
    public final javax.inject.Provider<LocalizedResources> sessionStoreProvider;

    public RepositoryFactory(javax.inject.Provider<ApiInterface> apiProvider, javax.inject.Provider<LocalizedResources> sessionStoreProvider) {
        this.apiProvider = apiProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public Object get() {
        return new ApiService(this.apiProvider.get(), this.sessionStoreProvider.get());
    }
}
