package com.bradador.crewmanagement.util;

import e.a.d.g_2;

/**
 * Returns its argument unchanged. It holds no state, so one shared instance serves every caller.
 */
public final class IdentityFunction implements g_2 {

    public static final IdentityFunction INSTANCE = new IdentityFunction();

    private IdentityFunction() {}

    @Override
    public final Object apply(Object t) {
        return t;
    }
}
