/*
 * Describes the device to the server as platform, platform_version and device_id. The Context
 * constructor fills in fixed platform and version strings and reads the id through
 * FormUtils.getAndroidId. The no-argument constructor leaves all three null. FileUpload and
 * UrlDeviceInfo extend this class, so Gson also writes these inherited fields for them.
 */
package com.bradador.crewmanagement.network.dto;

import android.content.Context;

import com.bradador.crewmanagement.util.FormUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class DeviceInfo {
    @Expose
    @SerializedName("platform")
    private String platform;
    @Expose
    @SerializedName("platform_version")
    private String version;
    @Expose
    @SerializedName("device_id")
    private String deviceId;

    public DeviceInfo() {
    }

    public DeviceInfo(@NotNull Context context) {
        this.platform = "android";
        this.version = "1.1.3";
        this.deviceId = FormUtils.getAndroidId(context);
    }

    public DeviceInfo(String platform, String version, String deviceId) {
        this.platform = platform;
        this.version = version;
        this.deviceId = deviceId;
    }

    public static final class Defaults {
        private Defaults() {
        }
    }

    public static final Defaults DEFAULT = new Defaults();
}
