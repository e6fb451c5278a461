package com.bradador.crewmanagement.network;

import f.a.a_2;

import g.F;

import retrofit2.Retrofit;

/**
 * Each build() creates fresh provider instances, and the builder needs no module.
 */
public final class NetworkComponent implements NetworkGraph {
    private a_2<ApiService> apiServiceProvider;
    private a_2<MrzService> mrzServiceProvider;
    private a_2<F> okHttpClientProvider;
    private a_2<Retrofit> retrofitProvider;

    public static final class NetworkComponentBuilder {
        public NetworkGraph build() {
            return new NetworkComponent(this);
        }

        private NetworkComponentBuilder() {
        }
    }

    @Override
    public ApiService getApiService() {
        return this.apiServiceProvider.get();
    }

    @Override
    public MrzService getMrzService() {
        return this.mrzServiceProvider.get();
    }

    public static NetworkComponentBuilder builder() {
        return new NetworkComponentBuilder();
    }

    private NetworkComponent(NetworkComponentBuilder networkComponentBuilder) {
        initialize(networkComponentBuilder);
    }

    /**
     * The client provider is set first because both Retrofit and MrzService are built from it.
     * Retrofit must come before ApiService.
     */
    private void initialize(NetworkComponentBuilder networkComponentBuilder) {
        this.okHttpClientProvider = c.a.a_2.a(OkHttpClientProvider.getInstance());
        this.retrofitProvider = c.a.a_2.a(RetrofitProvider.create(this.okHttpClientProvider));
        this.apiServiceProvider = c.a.a_2.a(ApiServiceProvider.create(this.retrofitProvider));
        this.mrzServiceProvider = c.a.a_2.a(MrzServiceProvider.create(this.okHttpClientProvider));
    }
}
