/*
 * A processing listener that does nothing. recognize returns null for every frame, and the stop,
 * field-change and reset callbacks are empty.
 */
package com.mitavik.mobile.rtr;

import android.graphics.Rect;

        /** Empty stub listener. */
        class NoOpListener implements FrameProcessor.ProcessingListener{

            final FrameRecognitionBase session;

            /**
             * Bind to the internal session.
             *
             * @param session the owning session
             */
            NoOpListener(FrameRecognitionBase session) {
                this.session = session;
            }

            @Override  public String recognize(int frameWidth, int frameHeight, int rowStride, Rect projectionData, byte [] imageData, int format) {
                // Anything that calls this listener gets null instead of a recognized string and
                // must cope with that.
                return null;
            }
            @Override public void onStop() {}
            @Override public void onFieldChanged(String name, String value) {}
            @Override public void reset() {}
        }
