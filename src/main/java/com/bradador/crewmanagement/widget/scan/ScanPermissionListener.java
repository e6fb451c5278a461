/*
 * Reacts to the outcome of a Dexter multi-permission request made on behalf of a
 * ScanInstructionView. When every permission is granted, it either launches MrzScannerActivity or
 * moves Flow to ScanCaptureView. The choice depends on the view's active flag, read at callback
 * time, not when the listener was built.
 */
package com.bradador.crewmanagement.widget.scan;

import android.app.Activity;
import android.content.Context;

import com.bradador.crewmanagement.ocr.MrzScannerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import flow.Flow;

class ScanPermissionListener extends BaseMultiplePermissionsListener {
  final ScanInstructionView instructionView;
  final Activity activity;
  final Context context;

  ScanPermissionListener(ScanInstructionView instructionView, Activity activity, Context context) {
    this.instructionView = instructionView;
    this.activity = activity;
    this.context = context;
  }

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report) {
    // If any permission is denied, this callback does nothing.
    if (report.areAllPermissionsGranted()) {
      if (instructionView.active) {
        activity.startActivity(new MrzScannerActivity.IntentBuilder(context).build());
      } else {
        Flow.get(context).set(ScanCaptureView.key);
      }
    }
  }
}
