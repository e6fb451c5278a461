package com.mitavik.mobile.ocr4.result;

import com.mitavik.mobile.ocr4.NativeObject;

/**
 * Result of {@link com.mitavik.mobile.ocr4.Recognizer#recognize}. Only native code builds results;
 * their data stays in native memory, freed when the result is closed.
 */
public class RecognitionResult extends NativeObject {
}
