package com.mitavik.mobile.ocr4;

import android.graphics.Point;

import com.mitavik.mobile.ocr4.result.RecognitionResult;

import java.io.IOException;

public interface Recognizer extends ResourceHandle {

    /**
     * Types of warnings that the recognition engine can return.
     */
    enum WarningType {
        /**
         * No warnings.
         */
        NoWarning,

        /**
         * Recognition may be slow.
         */
        SlowRecognition,

        /**
         * This image seems to be of lesser-than-usual quality.
         */
        ProbablyBadImage,

        /**
         * The image content appears to be in a language different from the
         * languages provided in the recognition parameters.
         */
        ProbablyWrongLanguages,

        /**
         * Most likely the image content is in a language different from the
         * languages provided in the recognition parameters.
         */
        SureWrongLanguages,

        /**
         * The text size seems to be small.
         */
        SmallTextSize,

        /**
         * The text size seems to be large.
         */
        LargeTextSize
    }

    /**
     * RecognizerImpl passes this value to the context as the recognizer thread count.
     */
    void setParameter(int threadsCount);

    /**
     * In RecognizerImpl this reports whether small-text mode is enabled on the context.
     */
    boolean isReady();

    /**
     * Declares no callbacks. It is passed through to the context unchanged.
     */
    interface RecognitionListener {
    }

    /**
     * Recognizes an image.
     *
     * @param image             the image to recognize.
     * @param singleCharacter   true if recognition mode is single character.
     * @param listener          recognition listener.
     * @return recognition result.
     * @throws BadLicenseException         if a license error occurs.
     * @throws ImageLoadingFailedException if the image cannot be loaded.
     * @throws IOException                 if input-output error occurs.
     */
    RecognitionResult recognize(
            Nv21Image image,
            boolean singleCharacter,
            RecognitionListener listener
    ) throws BadLicenseException, ImageLoadingFailedException, IOException;

    /**
     * Calculates the quadrangle of the next-to-recognize region given its previous location on the image.
     *
     * @param points corners of the previous region; their count must be a multiple of 4.
     * @return 4 corners of the calculated region.
     */
    Point[] calculateQuadrangle(Point[] points);

    /**
     * In RecognizerImpl this destroys the recognition context and removes the recognizer from
     * engine processing.
     */
    void close();
}
