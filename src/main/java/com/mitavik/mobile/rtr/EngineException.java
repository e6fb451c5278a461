package com.mitavik.mobile.rtr;

/**
 * Errors of the recognition engine.
 */
final class EngineException {

    private EngineException() {
    }

    /**
     * A frame worker failed; its cause (including the interruption by stop()) goes to the
     * callback's onError.
     */
    static final class Failure extends Exception {
        Failure(Throwable cause) {
            super(cause);
        }
    }
}
