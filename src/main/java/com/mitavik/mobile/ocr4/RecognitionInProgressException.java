package com.mitavik.mobile.ocr4;

/**
 * Exception to be thrown while a recognition is in progress
 */
public class RecognitionInProgressException extends Exception {
}
