/*
 * Start button click handler that calls the activity's onStartClicked with its current scanMode.
 */
package com.bradador.crewmanagement.ocr;

import android.view.View;

class StartClickListener implements View.OnClickListener {
    final MrzScannerActivity activity;

    StartClickListener(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the button text reads Starting..., so a start already under way
        // is not triggered a second time.
        if (!activity.startButton.getText().equals("Starting...")) {
            activity.onStartClicked(activity.scanMode);
        }
    }
}
