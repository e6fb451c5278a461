/*
 * Supplies ApiService by taking a Retrofit from the injected provider and calling
 * NetworkModule.createApiService on it. Each get() queries retrofitProvider again; in
 * NetworkComponent that provider is DoubleCheck-wrapped, so the service is built on one shared
 * Retrofit and therefore on one OkHttpClient. Calling the static provideApiService with an
 * uncached provider builds a fresh Retrofit for every service it returns.
 */
package com.bradador.crewmanagement.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceProvider(retrofitProvider);
    }

    @Override
    public ApiService get() {
        return provideApiService(this.retrofitProvider);
    }

    public static ApiService provideApiService(Provider<Retrofit> retrofitProvider) {
        return checkedApiService(retrofitProvider.get());
    }

    /**
     * A null from createApiService is reported through Preconditions.checkNotNull with the Provides message.
     */
    public static ApiService checkedApiService(Retrofit retrofit) {
        ApiService provideApiService = NetworkModule.createApiService(retrofit);
        Preconditions.checkNotNull(provideApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiService;
    }
}
