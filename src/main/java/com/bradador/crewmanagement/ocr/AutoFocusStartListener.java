/*
 * Autofocus callback for a focus pass started from the start button: it reports the result,
 * returns the button to an enabled Start state, and runs one more autofocus if a restart was
 * queued in the meantime.
 */
package com.bradador.crewmanagement.ocr;

import android.hardware.Camera;

class AutoFocusStartListener implements Camera.AutoFocusCallback {
    final MrzScannerActivity activity;

    AutoFocusStartListener(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        activity.onFocusResult(success, camera);

        activity.startButton.setText("Start");
        activity.startButton.setEnabled(true);
        if (activity.restartPending) {
            activity.requestAutoFocus();
            activity.restartPending = false;
        }
    }
}
