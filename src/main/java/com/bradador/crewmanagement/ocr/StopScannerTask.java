/*
 * Stops the frame processor on a background thread, then, back on the main thread, lets the screen
 * turn off and returns the start button to an enabled Start state.
 */
package com.bradador.crewmanagement.ocr;

import android.os.AsyncTask;

class StopScannerTask extends AsyncTask<Void, Void, Void> {
    final MrzScannerActivity activity;

    StopScannerTask(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.frameProcessor.stop();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // surfaceHolder is null once the surface has been destroyed, so in that case the
        // keep-screen-on reset is skipped.
        if (activity.surfaceHolder != null) {
            activity.surfaceHolder.setKeepScreenOn(false);
        }

        activity.startButton.setText("Start");
        activity.startButton.setEnabled(true);
    }
}
