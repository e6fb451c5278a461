/*
 * Passes each camera preview frame's raw bytes straight to the activity's frame processor; the
 * camera argument is not used.
 */
package com.bradador.crewmanagement.ocr;

import android.hardware.Camera;

class PreviewFrameListener implements Camera.PreviewCallback {
    final MrzScannerActivity activity;

    PreviewFrameListener(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        activity.frameProcessor.processFrame(data);
    }
}
