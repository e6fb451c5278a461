/*
 * Decorates RxJava2CallAdapterFactory so every adapter it produces is wrapped in
 * CallAdapterWrapper for error logging. When the RxJava factory returns null, as for methods
 * declared with Call, null is passed back so Retrofit falls through to its next factory or the
 * built-in Call adapter.
 */
package com.bradador.crewmanagement.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

final class CallAdapterFactory extends CallAdapter.Factory {
    final private RxJava2CallAdapterFactory rxJavaAdapterFactory;

    private CallAdapterFactory() {
        rxJavaAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = rxJavaAdapterFactory.get(type, annotations, retrofit);
        if (adapter != null) {
            adapter = new CallAdapterWrapper(adapter);
        }
        return adapter;
    }
}
