package com.bradador.crewmanagement.network;

import c.a.b_2;
import c.a.c_2;

import f.a.a_2;

import g.F;

/**
 * Uses the client directly instead of the shared Retrofit, because MrzService has its own base
 * URL.
 */
public final class MrzServiceProvider implements b_2<MrzService> {
    private final a_2<F> okHttpClientProvider;

    public MrzServiceProvider(a_2<F> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static MrzServiceProvider create(a_2<F> okHttpClientProvider) {
        return new MrzServiceProvider(okHttpClientProvider);
    }

    @Override
    public MrzService get() {
        return provideMrzService(this.okHttpClientProvider);
    }

    public static MrzService provideMrzService(a_2<F> okHttpClientProvider) {
        return checkedMrzService(okHttpClientProvider.get());
    }

    /**
     * A null from createMrzService is reported through c_2.a with the Provides message.
     */
    public static MrzService checkedMrzService(F okHttpClient) {
        MrzService provideMrzService = NetworkModule.createMrzService(okHttpClient);
        c_2.a(provideMrzService, "Cannot return null from a non-@Nullable @Provides method");
        return provideMrzService;
    }
}
