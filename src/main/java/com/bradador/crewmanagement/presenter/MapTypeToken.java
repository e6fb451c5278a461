package com.bradador.crewmanagement.presenter;

import com.google.gson.b.a_2;

import java.util.Map;

// Captures the Map<String, Object> type for Gson deserialization.
class MapTypeToken extends a_2<Map<String, Object>> {
    /**
     * The generic parameter of the subclass supplies the type. The presenter argument is not
     * stored.
     */
    MapTypeToken(WelcomePresenter presenter) {
        super();
    }
}
