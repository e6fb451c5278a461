/*
 * Dexter permission callback that, once every requested permission is granted, opens a
 * single-image picker with folder browsing, a camera option and all results returned.
 */
package com.bradador.crewmanagement.widget.form;

import android.app.Activity;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

class ImagePickerPermissionListener extends BaseMultiplePermissionsListener {

    final ImageField imageField;
    final Activity activity;

    ImagePickerPermissionListener(ImageField imageField, Activity activity) {
        this.imageField = imageField;
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If any permission is denied, nothing happens here.
        if (report.areAllPermissionsGranted() && activity != null) {
            ImagePicker imagePicker = ImagePicker.create(activity);
            imagePicker.single();
            imagePicker.returnMode(ReturnMode.ALL);
            imagePicker.folderMode(true);
            imagePicker.showCamera(true);
            // 35647 is the request code that the picker's result carries back to the activity.
            imagePicker.start(35647);
        }
    }
}
