/*
 * Recognizer backed by the RecognitionContext inherited from ContextHolder: the settings fixed at
 * construction go with every recognize call into findTextOnImage, and the other methods forward to
 * context setters and queries.
 */
package com.mitavik.mobile.ocr4;

import android.graphics.Point;

import com.mitavik.mobile.ocr4.result.RecognitionResult;

import java.io.IOException;

final class RecognizerImpl extends ContextHolder implements Recognizer {

    interface RecognizerConfig {
    }

    private final RecognitionSettings settings;

    private RecognizerConfig listenerConfig;

    public RecognizerImpl(RecognitionSettings settings) {
        this.settings = settings;
    }

    @Override
    public void setParameter(int threadsCount) {
        getContext().setRecognizerThreadsCount(threadsCount);
    }

    @Override
    public boolean isReady() {
        return getContext().isSmallTextModeEnabled();
    }

    @Override
    public RecognitionResult recognize(
            Nv21Image image,
            boolean singleCharacter,
            RecognitionListener listener) throws BadLicenseException, ImageLoadingFailedException, IOException {
        return getContext().findTextOnImage(settings, image, singleCharacter, listener, listenerConfig);
    }

    @Override
    public Point[] calculateQuadrangle(Point[] points) {
        // Points are taken as groups of four corners: 8 points pass, 6 throw.
        if (points.length % 4 != 0) {
            throw new IllegalArgumentException();
        }
        // Flattens the points to x,y pairs, so points[i] lands at quad[2i] and quad[2i+1]; 4
        // points fill 8 ints.
        int[] quad = new int[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            quad[2 * i] = points[i].x;
            quad[2 * i + 1] = points[i].y;
        }

        // The native call fills these eight ints with four x,y pairs, which are read back as the
        // four result corners.
        int[] rect = new int[8];
        getContext().nativeCalculateFieldQuadrangle(quad, rect);
        Point[] result = new Point[4];
        for (int i = 0; i < result.length; i++) {
            result[i] = new Point(rect[2 * i], rect[2 * i + 1]);
        }
        return result;
    }
}
