/*
 * Supplies MrzService by taking an OkHttpClient from the injected provider and calling
 * NetworkModule.createMrzService, which builds a separate Retrofit with its own base URL. Unlike
 * ApiServiceProvider it depends on the client rather than a Retrofit, so each get() creates a new
 * Retrofit; NetworkComponent wraps this factory in DoubleCheck so that happens once per component,
 * and the service shares that component's client.
 */
package com.bradador.crewmanagement.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MrzServiceProvider implements Factory<MrzService> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    public MrzServiceProvider(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static MrzServiceProvider create(Provider<OkHttpClient> okHttpClientProvider) {
        return new MrzServiceProvider(okHttpClientProvider);
    }

    @Override
    public MrzService get() {
        return provideMrzService(this.okHttpClientProvider);
    }

    public static MrzService provideMrzService(Provider<OkHttpClient> okHttpClientProvider) {
        return checkedMrzService(okHttpClientProvider.get());
    }

    /**
     * A null from createMrzService is reported through Preconditions.checkNotNull with the Provides message.
     */
    public static MrzService checkedMrzService(OkHttpClient okHttpClient) {
        MrzService provideMrzService = NetworkModule.createMrzService(okHttpClient);
        Preconditions.checkNotNull(provideMrzService, "Cannot return null from a non-@Nullable @Provides method");
        return provideMrzService;
    }
}
