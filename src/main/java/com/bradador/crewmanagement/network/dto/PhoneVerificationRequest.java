/*
 * Phone verification request body carrying device id, region code, phone number and the
 * verification code.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PhoneVerificationRequest {
    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @Expose
    private String region_code;

    @Expose
    private String code;

    @Expose
    private String phone_number;

    /**
     * Sets code to an empty string rather than leaving it null, so the key still appears in the
     * JSON, since Gson omits null fields by default.
     */
    public PhoneVerificationRequest(String deviceId, String regionCode, String phoneNumber) {
        this.deviceId = deviceId;
        this.region_code = regionCode;
        this.phone_number = phoneNumber;
        this.code = "";
    }

    /**
     * Carries the code the user entered, for the confirming request.
     */
    public PhoneVerificationRequest(String deviceId, String regionCode, String phoneNumber, String code) {
        this.deviceId = deviceId;
        this.region_code = regionCode;
        this.phone_number = phoneNumber;
        this.code = code;
    }
}
