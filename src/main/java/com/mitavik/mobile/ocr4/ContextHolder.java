/*
 * Owns one RecognitionContext created at construction; close destroys it, then passes this holder
 * to the engine's removeProcessing.
 */
package com.mitavik.mobile.ocr4;

class ContextHolder implements ResourceHandle {
    private RecognitionContext recognitionContext;

    ContextHolder() {
        recognitionContext = RecognitionContext.create();
    }

    RecognitionContext getContext() {
        return recognitionContext;
    }

    public void close() {
        RecognitionContext.destroy(recognitionContext);
        Engine.getInstance().removeProcessing(this);
    }
}
