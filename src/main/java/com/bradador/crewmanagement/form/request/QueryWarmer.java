/*
 * Hands a Single to ApplicationFormMapper.toSingle and returns that same Single it received,
 * through one shared stateless instance.
 */
package com.bradador.crewmanagement.form.request;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class QueryWarmer implements Function {
    public static final QueryWarmer INSTANCE = new QueryWarmer();

    private QueryWarmer() {
    }

    @Override
    public final Object apply(Object obj) {
        Single state = (Single) obj;
        ApplicationFormMapper.toSingle(state);
        return state;
    }
}
