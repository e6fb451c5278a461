/*
 * DeviceInfo filled from the Context, plus a url field, so the JSON carries platform,
 * platform_version, device_id and url.
 */
package com.bradador.crewmanagement.network.dto;

import android.content.Context;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class UrlDeviceInfo extends DeviceInfo {
    @Expose
    private final String url;

    public UrlDeviceInfo(@NotNull Context context, @NotNull String url) {
        super(context);
        this.url = url;
    }
}
