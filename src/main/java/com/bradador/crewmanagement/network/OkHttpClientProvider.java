/*
 * Supplies OkHttpClient through one shared stateless factory instance; every get() calls
 * NetworkModule.createOkHttpClient and so builds a new client, leaving reuse to the DoubleCheck
 * wrapper in NetworkComponent.
 */
package com.bradador.crewmanagement.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    private static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public static OkHttpClientProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    public static OkHttpClient provideOkHttpClient() {
        return checkedOkHttpClient();
    }

    public static OkHttpClient checkedOkHttpClient() {
        OkHttpClient provideOkHttpClient = NetworkModule.createOkHttpClient();
        Preconditions.checkNotNull(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }
}
