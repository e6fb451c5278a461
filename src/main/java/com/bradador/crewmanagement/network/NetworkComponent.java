/*
 * Wires the network objects of one component: a single OkHttpClient shared by a Retrofit and by
 * the MrzService, and an ApiService built from that Retrofit. Each provider is wrapped in
 * DoubleCheck, so objects are created lazily on first request and reused for the life of this
 * component. The builder takes no module, and every build() makes a fresh graph with its own
 * client, as DocumentUploader does on each upload.
 */
package com.bradador.crewmanagement.network;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkComponent implements NetworkGraph {
    private Provider<ApiService> apiServiceProvider;
    private Provider<MrzService> mrzServiceProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;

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
     * The client provider must be assigned first, because the Retrofit and MrzService factories
     * capture it when they are created.
     */
    private void initialize(NetworkComponentBuilder networkComponentBuilder) {
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.getInstance());
        this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(this.okHttpClientProvider));
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceProvider.create(this.retrofitProvider));
        this.mrzServiceProvider = DoubleCheck.provider(MrzServiceProvider.create(this.okHttpClientProvider));
    }
}
