// Stand-in for com.esafirm.imagepicker.features.ImagePicker of the esafirm android-image-picker
// (not served here). start(requestCode) asks Android for one image, through the screen-less
// ImagePickerActivity, for a result to the calling activity; getFirstImageOrNull(intent) gives back
// the picked image with its local file path. The picker has no folder view, camera tile or
// toolbar of its own, so those settings are taken and not used.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.List;

public class ImagePicker {

    private final Activity activity;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker single() {
        return this;
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    /** The first picked image of a picker result, or null when the result holds none. */
    public static Image getFirstImageOrNull(Intent data) {
        List<String> paths = data == null ? null
                : data.getStringArrayListExtra(ImagePickerActivity.EXTRA_SELECTED_IMAGES);
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        String path = paths.get(0);
        return new Image(0, new File(path).getName(), path);
    }
}
