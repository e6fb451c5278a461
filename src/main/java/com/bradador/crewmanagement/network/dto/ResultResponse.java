/*
 * Wraps a JSON object's "result" member as a generic map, which is null when the member is absent.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;

import java.util.Map;

@SuppressWarnings("unused")
public class ResultResponse {
    @Expose
    private Map<String, Object> result;

    public Map<String, Object> getResult() {
        return result;
    }
}
