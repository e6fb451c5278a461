package com.bradador.crewmanagement.ocr;

import android.view.SoundEffectConstants;

import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.widget.scan.ScanInstructionView;

import j.a.b_2;

import java.util.HashMap;

class RecognizerCallback implements com.mitavik.mobile.rtr.f_2.a_2 {
    final MrzScannerActivity activity;

    RecognizerCallback(MrzScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final byte[] data) {
        // Hands the frame buffer back to the camera so later preview frames can be written into it
        // again.
        activity.camera.addCallbackBuffer(data);
    }

    @Override
    public void a(com.mitavik.mobile.rtr.f_2.d_2 frameResult, com.mitavik.mobile.rtr.f_2.c_2[] textBlocks,
                  com.mitavik.mobile.rtr.g_2.d_2 stabilityState, com.mitavik.mobile.rtr.g_2.e_2 frameWarning) {
        // Once a result has been taken, every later frame is ignored, so the scan posts only one
        // result.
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
        // A frame with no warning clears the status text.
        String warningString = frameWarning != null ? frameWarning.name() : "";
        activity.statusText.setText(warningString);

        // Only a Stable state with a frame result ends the scan. Other states only update the
        // status text.
        if (frameResult != null && stabilityState == com.mitavik.mobile.rtr.g_2.d_2.Stable) {
            activity.onStableResult();
            activity.resultFound = true;

            HashMap<String, String> res = new HashMap<>();
            for (int i = 0; i < textBlocks.length; i++) {
                b_2.d("%d - Name = %s", i, textBlocks[i].b);
                b_2.d("%d - Text = %s", i, textBlocks[i].c);
                // Blocks are keyed by name, so a repeated name keeps the text of the last block.
                res.put(textBlocks[i].b, textBlocks[i].c);
            }
            activity.scanSubject.a(Boolean.TRUE);
            activity.startButton.playSoundEffect(SoundEffectConstants.CLICK);
            activity.scanning = false;
            b_2.d("RxEventBus post ScanInstructionView.ScanResultEvent");
            EventBus.getInstance().post(new ScanInstructionView.ScanResultEvent("MrzScannerActivity", res));
            activity.stopScanning();
        }
    }

    @Override
    public void a(Exception e) {
        b_2.b(e);
    }
}
