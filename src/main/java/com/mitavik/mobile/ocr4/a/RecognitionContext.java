package com.mitavik.mobile.ocr4.a;

import com.mitavik.mobile.ocr4.NativeObject;

import java.io.Serializable;

/**
 * Context used by recognition.
 */
public final class RecognitionContext extends NativeObject implements Cloneable, Serializable
{
}
