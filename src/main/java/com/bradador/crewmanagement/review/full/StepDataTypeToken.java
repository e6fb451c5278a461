/*
 * Gson type token for Map<String, Object>, used to parse the serialized application into a map.
 */
package com.bradador.crewmanagement.review.full;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StepDataTypeToken extends TypeToken<Map<String, Object>> {

    final ReviewStep6Presenter presenter;

    StepDataTypeToken(ReviewStep6Presenter presenter) {
        this.presenter = presenter;
    }
}
