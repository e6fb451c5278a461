/*
 * Describes one file to upload by name and MIME type. fromFilePath hands off to FACTORY.create,
 * which takes the name from the path and resolves the type through DocumentOpener. When no type
 * can be resolved, it falls back to application/octet-stream. The constructors call DeviceInfo's
 * no-argument constructor, so the inherited device fields stay null.
 */
package com.bradador.crewmanagement.network.dto;

import android.content.Context;
import android.net.Uri;

import com.bradador.crewmanagement.util.DocumentOpener;
import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

public final class FileUpload extends DeviceInfo {

    private static String DEFAULT_TYPE = "application/octet-stream";
    private static String IMAGE_TYPE = "image";
    @Expose
    private String name;
    @Expose
    private String type;

    public FileUpload(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public FileUpload() {
        this(null, null);
    }

    public String getType() {
        return type;
    }

    /**
     * A substring test, so "image/png" gives true, "application/pdf" gives false, and a null type
     * gives false.
     */
    public boolean isImage() {
        return type != null && type.contains(IMAGE_TYPE);
    }

    public static String getDefaultType() {
        return DEFAULT_TYPE;
    }

    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * The File is used only for its name and a Uri; for example, /a/b/scan.pdf yields the name
         * scan.pdf.
         */
        public FileUpload create(@NotNull Context context, @NotNull String filePath) {
            File file = new File(filePath);
            @Nullable String mimeType = DocumentOpener.resolveMimeType(context, Uri.fromFile(file));
            return new FileUpload(file.getName(), mimeType == null ? DEFAULT_TYPE : mimeType);
        }
    }

    @NotNull
    public static FileUpload fromFilePath(@NotNull Context context, @NotNull String filePath) {
        return FACTORY.create(context, filePath);
    }
}
