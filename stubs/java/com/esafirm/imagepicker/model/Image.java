// Stand-in for com.esafirm.imagepicker.model.Image of the esafirm android-image-picker (not served
// here): a picked image, read by its local file path.
package com.esafirm.imagepicker.model;

public class Image {

    private final long id;
    private final String name;
    private final String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
