/*
 * Closes the scanner activity by calling finish on the held MrzScannerActivity whenever the dialog
 * this listener is registered on is dismissed.
 */
package com.bradador.crewmanagement.ocr;

import android.content.DialogInterface;

class ActivityDismissListener implements DialogInterface.OnDismissListener {
    final MrzScannerActivity activity;

    ActivityDismissListener(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
