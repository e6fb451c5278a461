/*
 * Builds the HTTP stack used by both services. createOkHttpClient sets a 10-second connect
 * timeout, 30-second read and write timeouts, and an interceptor stamping a fixed User-Agent on
 * every request. createRetrofit and createMrzService configure Retrofit the same way, with the
 * logging CallAdapterFactory and a Gson converter that handles only @Expose fields and reads Long
 * through LongDateAdapter, differing only in base URL. Each base URL can be overridden through the
 * system property crew.api.url or crew.mrz.url.
 */
package com.bradador.crewmanagement.network;

import com.bradador.crewmanagement.util.LongDateAdapter;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class NetworkModule {
    static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor((Interceptor) chain -> {
            // header() replaces any User-Agent set earlier instead of adding a second one.
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("User-Agent", "com.bradador.crewmanagement 1.1.3");
            return chain.proceed(requestBuilder.build());
        });

        return okHttpClientBuilder.build();
    }

    static Retrofit createRetrofit(OkHttpClient okHttpClient) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addCallAdapterFactory(CallAdapterFactory.create());
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields without @Expose are skipped in both directions, so a DTO field lacking the
        // annotation is neither sent nor parsed.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.registerTypeAdapter(Long.class, LongDateAdapter.instance);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));
        // Retrofit rejects a base URL that does not end with a slash; the relative paths in
        // ApiService resolve under it.
        retrofitBuilder.baseUrl(System.getProperty("crew.api.url", "https://api.crew-portal.example/prod/"));

        retrofitBuilder.client(okHttpClient);
        return retrofitBuilder.build();
    }

    static ApiService createApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    static MrzService createMrzService(OkHttpClient okHttpClient) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addCallAdapterFactory(CallAdapterFactory.create());
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.registerTypeAdapter(Long.class, LongDateAdapter.instance);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));
        retrofitBuilder.baseUrl(System.getProperty("crew.mrz.url", "https://mrz.crew-portal.example/dev/"));

        retrofitBuilder.client(okHttpClient);
        return retrofitBuilder.build().create(MrzService.class);
    }
}
