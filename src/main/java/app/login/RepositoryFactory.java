package app.login;

import app.di.resources.LocalizedResources;

import com.telriria.data.remote.ApiInterface;

public final class RepositoryFactory implements k.a.a {
    public final k.a.a<ApiInterface> apiProvider;
    public final k.a.a<LocalizedResources> sessionStoreProvider;

    public RepositoryFactory(k.a.a<ApiInterface> apiProvider, k.a.a<LocalizedResources> sessionStoreProvider) {
        this.apiProvider = apiProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    /**
     * Each call builds a new ApiService from fresh provider values, and nothing is cached.
     */
    @Override
    public Object get() {
        return new ApiService(this.apiProvider.get(), this.sessionStoreProvider.get());
    }
}
