package com.bradador.crewmanagement.network;

import e.a.d.g_2;
import e.a.l_2;

import j.a.b_2;

import retrofit2.Call;

/**
 * Logs the URL of a failing network request and passes the error on.
 */
class ErrorLoggingFunction implements g_2<Throwable, l_2> {
    final CallAdapterWrapper wrapper;
    final Call call;

    ErrorLoggingFunction(CallAdapterWrapper wrapper, Call call) {
        this.wrapper = wrapper;
        this.call = call;
    }

    /**
     * Logs the URL of the failing request, then hands the throwable unchanged to l_2.a.
     */
    @Override
    public l_2 apply(Throwable throwable) {
        b_2.b("Error URL = %s", call.l().g());
        return l_2.a(throwable);
    }
}
