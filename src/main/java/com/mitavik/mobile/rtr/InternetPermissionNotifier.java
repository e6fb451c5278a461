package com.mitavik.mobile.rtr;

/**
 * Reports a missing INTERNET permission to the result listener.
 */
class InternetPermissionNotifier implements Runnable {

    final FrameRecognitionBase session;

    /**
     * Bind to the internal session.
     *
     * @param session the session whose listener is notified
     */
    InternetPermissionNotifier(FrameRecognitionBase session) {
        this.session = session;
    }

    @Override
    public void run() {
        // The session's resultListener must be set before this runs; the error arrives as a
        // SecurityException.
        session.resultListener.onError(new SecurityException("MITAVIK RTR SDK requires INTERNET permission with the current license. See documentation for details"));
    }
}
