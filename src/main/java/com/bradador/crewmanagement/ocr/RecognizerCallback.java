/*
 * Receives recognizer callbacks for the scanner activity. It gives used frame buffers back to the
 * camera and shows frame warnings in the status text. On the first stable result it gathers the
 * named text blocks into a map, posts them on the event bus and stops scanning. The activity's
 * resultFound flag turns every later result into a no-op.
 */
package com.bradador.crewmanagement.ocr;

import android.view.SoundEffectConstants;

import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.widget.scan.ScanInstructionView;

import timber.log.Timber;

import java.util.HashMap;

class RecognizerCallback implements com.mitavik.mobile.rtr.Recognizer.RecognitionCallback {
    final MrzScannerActivity activity;

    RecognizerCallback(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(final byte[] data) {
        // Returns the byte buffer to the camera so it can be filled with another preview frame.
        activity.camera.addCallbackBuffer(data);
    }

    @Override
    public void onResult(com.mitavik.mobile.rtr.Recognizer.FieldValue frameResult, com.mitavik.mobile.rtr.Recognizer.TextBlock[] textBlocks,
                  com.mitavik.mobile.rtr.FrameProcessor.StabilityState stabilityState, com.mitavik.mobile.rtr.FrameProcessor.FrameWarning frameWarning) {
        // Once a stable result has been taken, later callbacks return here, so the result is
        // posted only once.
        if (activity.resultFound) {
            return;
        }
        switch (stabilityState) {
            case NotReady:
            case Tentative:
            case Verified:
            case Available:
            case TentativelyStable:
            case Stable:
                break;
        }
        // A null warning clears the status text rather than leaving an old warning on screen.
        String warningString = frameWarning != null ? frameWarning.name() : "";
        activity.statusText.setText(warningString);

        // Only a non-null result in the Stable state is accepted; other states only update the
        // warning text above.
        if (frameResult != null && stabilityState == com.mitavik.mobile.rtr.FrameProcessor.StabilityState.Stable) {
            activity.onStableResult();
            activity.resultFound = true;

            // Keys are block names and values are their text; if two blocks share a name, the
            // later block overwrites the earlier one.
            HashMap<String, String> res = new HashMap<>();
            for (int i = 0; i < textBlocks.length; i++) {
                Timber.d("%d - Name = %s", i, textBlocks[i].name);
                Timber.d("%d - Text = %s", i, textBlocks[i].text);
                res.put(textBlocks[i].name, textBlocks[i].text);
            }
            activity.scanSubject.onNext(Boolean.TRUE);
            activity.startButton.playSoundEffect(SoundEffectConstants.CLICK);
            activity.scanning = false;
            Timber.d("RxEventBus post ScanInstructionView.ScanResultEvent");
            // The map is tagged with the MrzScannerActivity source name; by this point scanning is
            // already false and resultFound is true, and only then is stopScanning called.
            EventBus.getInstance().post(new ScanInstructionView.ScanResultEvent("MrzScannerActivity", res));
            activity.stopScanning();
        }
    }

    @Override
    public void onError(Exception e) {
        // Errors are only logged, and the scanning state is left as it was.
        Timber.e(e);
    }
}
