/*
 * Forwards each camera autofocus completion, with its success flag and camera, to the scanner
 * activity's onFocusResult and does nothing else.
 */
package com.bradador.crewmanagement.ocr;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
    final MrzScannerActivity activity;

    AutoFocusListener(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        activity.onFocusResult(success, camera);
    }
}
