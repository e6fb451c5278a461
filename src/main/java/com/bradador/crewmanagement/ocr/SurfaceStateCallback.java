/*
 * Tracks the scanner's preview surface: the holder is stored on creation and cleared on
 * destruction, and each size or format change restarts the preview if a camera is open.
 */
package com.bradador.crewmanagement.ocr;

import android.view.SurfaceHolder;

class SurfaceStateCallback implements SurfaceHolder.Callback {
    final MrzScannerActivity activity;

    SurfaceStateCallback(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
        // Before the camera is opened there is nothing to preview, so the change is ignored.
        if (activity.camera != null) {
            activity.startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        activity.surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the field lets other code, such as StopScannerTask, tell that no surface
        // exists.
        activity.surfaceHolder = null;
    }
}
