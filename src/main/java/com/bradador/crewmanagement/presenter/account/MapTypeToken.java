/*
 * Gson type token whose getType() gives the generic Map<String, Object> type that SignInPresenter
 * passes to Gson.toJson.
 */
package com.bradador.crewmanagement.presenter.account;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Json mapping type
 */
class MapTypeToken extends TypeToken<Map<String, Object>> {
    final SignInPresenter outer;

    MapTypeToken(SignInPresenter outer) {
        this.outer = outer;
    }
}
