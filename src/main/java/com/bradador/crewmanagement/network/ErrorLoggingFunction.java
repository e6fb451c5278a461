package com.bradador.crewmanagement.network;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import timber.log.Timber;

import retrofit2.Call;

/**
 * Logs the URL of a failing network request and passes the error on.
 */
class ErrorLoggingFunction implements Function<Throwable, Observable> {
    final CallAdapterWrapper wrapper;
    final Call call;

    ErrorLoggingFunction(CallAdapterWrapper wrapper, Call call) {
        this.wrapper = wrapper;
        this.call = call;
    }

    /**
     * Logs the URL of the failing request, then hands the throwable unchanged to Observable.error.
     */
    @Override
    public Observable apply(Throwable throwable) {
        Timber.e("Error URL = %s", call.request().url());
        return Observable.error(throwable);
    }
}
