package com.mitavik.mobile.ocr4;

/**
 * Business card recognition result
 */
public class BusinessCardResult extends RecognitionResult {
}
