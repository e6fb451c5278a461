/*
 * RxJava Function that returns its argument unchanged, shared through a single instance; EventBus
 * maps events through it.
 */
package com.bradador.crewmanagement.util;

import io.reactivex.functions.Function;

public final class IdentityFunction implements Function {

    public static final IdentityFunction INSTANCE = new IdentityFunction();

    private IdentityFunction() {}

    @Override
    public final Object apply(Object t) {
        return t;
    }
}
