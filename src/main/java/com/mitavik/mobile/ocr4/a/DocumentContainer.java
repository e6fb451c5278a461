package com.mitavik.mobile.ocr4.a;

import com.mitavik.mobile.ocr4.NativeObject;

import java.io.Serializable;

/**
 * Container of document data.
 */
public final class DocumentContainer extends NativeObject implements Cloneable, Serializable
{
}
