/*
 * Wraps one recognition result so it can run as a Runnable. run passes the stored field value,
 * text blocks, stability state and warning unchanged to the callback's onResult, on whatever
 * thread executes it.
 */
package com.mitavik.mobile.rtr;

/** Delivers a recognition result to the callback. */

class CallbackTask implements Runnable {
    final RecognizerImpl.ResultHandler handler;

    final Recognizer.RecognitionCallback callback;
    final Recognizer.FieldValue fieldValue;
    final Recognizer.TextBlock [] blocks;
    final FrameProcessor.StabilityState state;
    final FrameProcessor.FrameWarning warning;

    CallbackTask(RecognizerImpl.ResultHandler handler,
                 Recognizer.RecognitionCallback callback,
                 Recognizer.FieldValue fieldValue,
                 Recognizer.TextBlock [] blocks,
                 FrameProcessor.StabilityState state,
                 FrameProcessor.FrameWarning warning){
        this.handler = handler;
        this.callback = callback;
        this.fieldValue = fieldValue;
        this.blocks = blocks;
        this.state = state;
        this.warning = warning;
    }

    @Override
    public void run() {
        // run does not check for null, so the callback must be non-null.
        callback.onResult(fieldValue, blocks, state, warning);
    }
}
