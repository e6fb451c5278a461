/*
 * Plain holder for one frame's outcome; CaptureResultTask passes its four fields to onResult.
 */
package com.mitavik.mobile.rtr.idcapture;

import com.mitavik.mobile.rtr.FrameProcessor;
import com.mitavik.mobile.rtr.Recognizer;

final class CaptureResult {
    Recognizer.FieldValue status;
    Recognizer.TextBlock[] texts;
    FrameProcessor.StabilityState fields;
    FrameProcessor.FrameWarning fieldInfo;
}
