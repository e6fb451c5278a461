package com.bradador.crewmanagement.network;

import c.a.b_2;
import c.a.c_2;

import g.F;

/**
 * A stateless singleton. Every get() builds a new client through NetworkModule.createOkHttpClient,
 * with the same timeouts and User-Agent.
 */
public final class OkHttpClientProvider implements b_2<F> {
    private static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public static OkHttpClientProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public F get() {
        return provideOkHttpClient();
    }

    public static F provideOkHttpClient() {
        return checkedOkHttpClient();
    }

    public static F checkedOkHttpClient() {
        F provideOkHttpClient = NetworkModule.createOkHttpClient();
        c_2.a(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }
}
