/*
 * Registration body carrying username, device_id and id; id has no SerializedName, so its JSON key
 * is the field name.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DeviceRegistrationRequest {
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("device_id")
    private String deviceId;
    @Expose
    private String id;

    /**
     * The parameter order (deviceId, username, id) differs from the field order, so callers must
     * pass the device id first.
     */
    public DeviceRegistrationRequest(String deviceId, String username, String id) {
        this.username = username;
        this.deviceId = deviceId;
        this.id = id;
    }
}
