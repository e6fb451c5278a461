package com.bradador.crewmanagement.network;

import e.a.l_2;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

final class CallAdapterWrapper implements CallAdapter<l_2<?>, l_2<?>> {
    final private CallAdapter<?, ?> delegate;

    CallAdapterWrapper(CallAdapter<?, ?> delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("The CallAdapter to be wrapped cannot be null");
        }
        this.delegate = delegate;
    }

    /**
     * The response type comes straight from the delegate, so body conversion is unaffected.
     */
    @Override
    public Type a() {
        return delegate.a();
    }

    /**
     * Each adapted call gets its own ErrorLoggingFunction, so the URL it logs belongs to that
     * call.
     */
    @Override
    public l_2<?> a(Call call) {
        return ((l_2) delegate.a(call)).c(new ErrorLoggingFunction(this, call));
    }
}
