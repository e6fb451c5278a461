package com.bradador.crewmanagement.form.request;

import e.a.d.g_2;
import e.a.q;

/**
 * Returns its input unchanged; ApplicationFormMapper.toSingle runs only for its side effects.
 */
public final class QueryWarmer implements g_2 {
    public static final QueryWarmer INSTANCE = new QueryWarmer();

    private QueryWarmer() {
    }

    @Override
    public final Object apply(Object obj) {
        q state = (q) obj;
        ApplicationFormMapper.toSingle(state);
        return state;
    }
}
