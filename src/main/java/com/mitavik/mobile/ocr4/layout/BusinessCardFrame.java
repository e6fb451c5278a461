package com.mitavik.mobile.ocr4.layout;

import com.mitavik.mobile.ocr4.NativeObject;

/**
 * One recognized business-card frame for the business-card frame merger. Built by native code only.
 */
public class BusinessCardFrame extends NativeObject {
}
