package com.mitavik.mobile.ocr4.layout;

import com.mitavik.mobile.ocr4.result.RecognitionResult;

/**
 * Text areas found on an image (RecognitionContext.findTextOnImage). Built by native code only.
 */
public class TextAreasResult extends RecognitionResult {
}
