/*
 * Login request body carrying user_id, username and device_id.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceLoginRequest {
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("device_id")
    private String deviceId;

    /**
     * userId is set to username, so both JSON fields carry the same value.
     */
    public DeviceLoginRequest(String deviceId, String username) {
        this.deviceId = deviceId;
        this.username = username;
        this.userId = username;
    }
}
