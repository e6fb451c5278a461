/*
 * Wraps a JSON "results" array as a list of generic maps, which is null when the member is absent.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

public class ResultsResponse {
    @Expose
    private List<Map<String, Object>> results;

    public List<Map<String, Object>> getResults() {
        return results;
    }
}
