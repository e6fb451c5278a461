/*
 * Message delivery status with message id, result and device id, keyed by field name; it has no
 * accessors.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;

@SuppressWarnings({"unused", "unused"})
public class MessageStatus {
    @Expose
    private String message_id;
    @Expose
    private String result;
    @Expose
    private String device_id;
}
