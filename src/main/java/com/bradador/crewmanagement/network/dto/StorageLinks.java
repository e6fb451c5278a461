/*
 * Storage links from the JSON keys downloadURL and uploadURL, plus a bucketKey that has no getter.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StorageLinks {
    @Expose
    @SerializedName("downloadURL")
    private String downloadUrl;
    @Expose
    @SerializedName("uploadURL")
    private String uploadUrl;
    @Expose
    private String bucketKey;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
