/*
 * Camera autofocus callback that reports each focus result to the scanner activity and then asks
 * it for another autofocus, so focusing repeats for as long as this callback is used.
 */
package com.bradador.crewmanagement.ocr;

import android.hardware.Camera;

class AutoFocusRestartListener implements Camera.AutoFocusCallback {
    final MrzScannerActivity activity;

    AutoFocusRestartListener(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        activity.onFocusResult(success, camera);
        activity.requestAutoFocus();
    }
}
