/*
 * Supplies Retrofit by taking a client from the injected provider and passing it to
 * NetworkModule.createRetrofit. The client provider is queried on each get(); because
 * NetworkComponent hands in its DoubleCheck-wrapped client provider, Retrofit and MrzService end
 * up on the same OkHttpClient and share its connection pool and timeouts. Calling the static
 * provideRetrofit with an uncached provider builds a new client and Retrofit every time.
 */
package com.bradador.crewmanagement.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitProvider(okHttpClientProvider);
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(Provider<OkHttpClient> okHttpClientProvider) {
        return checkedRetrofit(okHttpClientProvider.get());
    }

    /**
     * A null from createRetrofit is reported through Preconditions.checkNotNull with the Provides message.
     */
    public static Retrofit checkedRetrofit(OkHttpClient okHttpClient) {
        Retrofit provideRetrofit = NetworkModule.createRetrofit(okHttpClient);
        Preconditions.checkNotNull(provideRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideRetrofit;
    }
}
