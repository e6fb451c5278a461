package com.mitavik.mobile.rtr;

/** Reports an exception to the result listener. */
class ExceptionNotifier implements Runnable{
    final FrameRecognitionBase.FrameWorker callback;
    final Exception error;

    /**
     * @param callback worker whose owner is notified
     * @param e an error that occurred
     */
    ExceptionNotifier(FrameRecognitionBase.FrameWorker callback, Exception e)
        {
        this.callback = callback;
        this.error = e;
    }

    @Override
    public void run() {
        // Reached through the worker's owner, so the worker must belong to a session whose
        // resultListener is set.
        callback.owner.resultListener.onError(error);
    }
}
