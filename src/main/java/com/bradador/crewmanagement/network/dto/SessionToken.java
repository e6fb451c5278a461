/*
 * Session token response; only the id is readable, and json_str is held without an accessor.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionToken {
    @Expose
    private String id;
    @Expose
    @SerializedName("json_str")
    private String json;

    public String getId() {
        return id;
    }
}
