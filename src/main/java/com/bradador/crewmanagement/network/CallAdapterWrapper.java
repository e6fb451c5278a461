/*
 * Wraps an RxJava call adapter so that, on failure, the produced Observable first logs the request
 * URL through ErrorLoggingFunction and then re-emits the same throwable. responseType is passed
 * straight through, leaving Retrofit's body conversion unchanged.
 */
package com.bradador.crewmanagement.network;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

final class CallAdapterWrapper implements CallAdapter<Observable<?>, Observable<?>> {
    final private CallAdapter<?, ?> delegate;

    CallAdapterWrapper(CallAdapter<?, ?> delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("The CallAdapter to be wrapped cannot be null");
        }
        this.delegate = delegate;
    }

    @Override
    public Type responseType() {
        return delegate.responseType();
    }

    @Override
    public Observable<?> adapt(Call call) {
        return ((Observable) delegate.adapt(call)).onErrorResumeNext(new ErrorLoggingFunction(this, call));
    }
}
