package com.mitavik.mobile.rtr;

class StopTask implements Runnable {

    final FrameRecognitionBase session;

    /**
     * Bind to the internal session.
     *
     * @param session to be stopped
     */
    StopTask(FrameRecognitionBase session) {
        this.session = session;
    }

    @Override
    public void run() {
        // Calls session.stop() on whichever thread executes this task.
        session.stop();
    }
}
