/*
 * Subclassing TypeToken keeps the Map<String,Object> type argument at runtime, and GdprPresenter
 * hands that type to Gson to read the payload as a map.
 */
package com.bradador.crewmanagement.gdpr;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayloadTypeToken extends TypeToken<Map<String,Object>> {
    final /* synthetic */ GdprPresenter presenter;

    PayloadTypeToken(GdprPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
