package com.bradador.crewmanagement.network;

import com.bradador.crewmanagement.util.LongDateAdapter;
import com.google.gson.GsonBuilder;

import g.B;
import g.F;
import g.J;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.a.a.a_2;

final class NetworkModule {
    /**
     * Timeouts are set to 10, 30 and 30 seconds. The interceptor adds the User-Agent header to
     * every request.
     */
    static F createOkHttpClient() {
        F.a_2 okHttpClientBuilder = new F.a_2();
        okHttpClientBuilder.a(10L, TimeUnit.SECONDS);
        okHttpClientBuilder.b(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.c(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.a((B) chain -> {
            J.a_2 requestBuilder = chain.l().f();
            requestBuilder.b("User-Agent", "com.bradador.crewmanagement 1.1.3");
            return chain.a(requestBuilder.a());
        });

        return okHttpClientBuilder.a();
    }

    /**
     * LongDateAdapter is registered for Long, so changing it affects every Long field in
     * ApiService bodies.
     */
    static Retrofit createRetrofit(F okHttpClient) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.a(CallAdapterFactory.create());
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.b();
        gsonBuilder.a(Long.class, LongDateAdapter.instance);
        retrofitBuilder.a(a_2.a(gsonBuilder.a()));
        retrofitBuilder.a("https://api.crew-portal.example/prod/");

        retrofitBuilder.a(okHttpClient);
        return retrofitBuilder.a();
    }

    static ApiService createApiService(Retrofit retrofit) {
        return retrofit.a(ApiService.class);
    }

    /**
     * Builds a separate Retrofit with the same client and Gson setup but its own base URL. Keep
     * the two setups in step.
     */
    static MrzService createMrzService(F okHttpClient) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.a(CallAdapterFactory.create());
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.b();
        gsonBuilder.a(Long.class, LongDateAdapter.instance);
        retrofitBuilder.a(a_2.a(gsonBuilder.a()));
        retrofitBuilder.a("https://mrz.crew-portal.example/dev/");

        retrofitBuilder.a(okHttpClient);
        return retrofitBuilder.a().a(MrzService.class);
    }
}
