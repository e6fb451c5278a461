package com.bradador.crewmanagement.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// Captures the Map<String, Object> type for Gson deserialization.
class MapTypeToken extends TypeToken<Map<String, Object>> {
    /**
     * The generic parameter of the subclass supplies the type. The presenter argument is not
     * stored.
     */
    MapTypeToken(WelcomePresenter presenter) {
        super();
    }
}
