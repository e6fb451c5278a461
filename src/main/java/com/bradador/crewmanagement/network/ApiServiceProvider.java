package com.bradador.crewmanagement.network;

import c.a.b_2;
import c.a.c_2;

import f.a.a_2;

import retrofit2.Retrofit;

/**
 * Builds ApiService from whatever Retrofit the provider yields on each get(). No instance is kept
 * here.
 */
public final class ApiServiceProvider implements b_2<ApiService> {
    private final a_2<Retrofit> retrofitProvider;

    public ApiServiceProvider(a_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceProvider create(a_2<Retrofit> retrofitProvider) {
        return new ApiServiceProvider(retrofitProvider);
    }

    @Override
    public ApiService get() {
        return provideApiService(this.retrofitProvider);
    }

    public static ApiService provideApiService(a_2<Retrofit> retrofitProvider) {
        return checkedApiService(retrofitProvider.get());
    }

    /**
     * A null from createApiService is reported through c_2.a with the Provides message.
     */
    public static ApiService checkedApiService(Retrofit retrofit) {
        ApiService provideApiService = NetworkModule.createApiService(retrofit);
        c_2.a(provideApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiService;
    }
}
