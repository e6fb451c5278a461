package com.bradador.crewmanagement.network;

import c.a.b_2;
import c.a.c_2;

import f.a.a_2;

import g.F;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from whatever client the provider yields on each get(). No instance is kept
 * here.
 */
public final class RetrofitProvider implements b_2<Retrofit> {
    private final a_2<F> okHttpClientProvider;

    public RetrofitProvider(a_2<F> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RetrofitProvider create(a_2<F> okHttpClientProvider) {
        return new RetrofitProvider(okHttpClientProvider);
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(a_2<F> okHttpClientProvider) {
        return checkedRetrofit(okHttpClientProvider.get());
    }

    /**
     * A null from createRetrofit is reported through c_2.a with the Provides message.
     */
    public static Retrofit checkedRetrofit(F okHttpClient) {
        Retrofit provideRetrofit = NetworkModule.createRetrofit(okHttpClient);
        c_2.a(provideRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideRetrofit;
    }
}
