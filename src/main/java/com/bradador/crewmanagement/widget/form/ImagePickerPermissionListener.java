package com.bradador.crewmanagement.widget.form;

import android.app.Activity;

import com.esafirm.imagepicker.features.b_2;
import com.esafirm.imagepicker.features.u;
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
        // Opens the picker only when every permission was granted. Denials are handled by the
        // snackbar listener that ImageField pairs with this one.
        if (report.areAllPermissionsGranted() && activity != null) {
            b_2 imagePicker = b_2.a(activity);
            imagePicker.c();
            imagePicker.a(u.ALL);
            imagePicker.a(true);
            imagePicker.b(true);
            imagePicker.a(35647);
        }
    }
}
