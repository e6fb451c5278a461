package com.mitavik.mobile.rtr;

import android.graphics.Rect;

/**
 * Frame processor. Results are delivered through a callback.
 */
public interface FrameProcessor {
    /**
     * Callback that receives the status and the result of the processing.
     */
    interface ProcessorCallback {
        /**
         * Called with processed data.
         *
         * @param result data produced by the operation
         */
        void onData(byte [] result);
        /**
         * Called when an error occurs.
         *
         * @param exception an exception that makes it impossible to continue the required operation
         */
        void onError(Exception exception);
    }

    /**
     * Base class for image processor listeners.
     */
    interface BaseListener{}

    /**
     * Listener for frame processing.
     */
    interface ProcessingListener {
        /*
        * Called on each frame recognition.
        *
        * @param frameWidth        width of a frame
        * @param frameHeight       height of a frame
        * @param rowStride         row stride of a frame
        * @param projectionData    projection of a frame
        * @param imageData         pixel data of a frame
        * @param format            format of the pixel data
        */
        String recognize(int frameWidth,
                         int frameHeight,
                         int rowStride,
                         Rect projectionData,
                         byte [] imageData,
                         int format);

        /**
         * Called when the processing is stopped.
         */
        void onStop();

        /**
         * Called when a field value changes.
         *
         * @param name  The name of the field.
         * @param value Field value
         */
        void onFieldChanged(String name, String value);

        /**
         * Called when the recognition process is reset.
         */
        void reset();
    }

    /**
     * Represents the state of the current recognition, how stable it is.
     */
    enum StabilityState{
        /**
         * Declaration order sets ordinal() and compareTo, so inserting or reordering constants
         * changes any ordinal that is stored or compared.
         */
        NotReady,
        Tentative,
        Verified,
        Available,
        TentativelyStable,
        Stable;
    }

    /**
     * With a single constant, any non-null FrameWarning is TextTooSmall; adding constants affects
     * every switch over it.
     */
    enum FrameWarning{
        TextTooSmall
    };

    /**
     * Sets a rectangular area for processing.
     *
     * @param right    right coordinate of the rectangle in pixels
     * @param bottom   bottom coordinate of the rectangle in pixels
     * @param rowStride image row bytes
     * @param rectangle rectangle of region
     */
    void setRegion(int right, int bottom, int rowStride, Rect rectangle);

    /**
     * Stops processing.
     */
    void stop();

    /**
     * Passes a frame for processing.
     *
     * @param frameData the frame data
     */
    void processFrame(byte [] frameData);

}
