package com.mitavik.mobile.ocr4.layout;

import com.mitavik.mobile.ocr4.NativeObject;

/**
 * Layout analysis result of one image. Built by native code only.
 */
public class LayoutResult extends NativeObject {
}
