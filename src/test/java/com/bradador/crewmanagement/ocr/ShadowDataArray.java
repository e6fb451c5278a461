package com.bradador.crewmanagement.ocr;

import com.mitavik.mobile.ocr4.DataArray;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of the OCR engine's DataArray (libmitavik-rtr-sdk is a device library
 * and isn't built here): a buffer is "allocated" and the chunks are dropped.
 */
@Implements(DataArray.class)
public class ShadowDataArray {

    @Implementation
    protected boolean create(int length) {
        return true;
    }

    @Implementation
    protected void pushChunk(byte[] data, int length) {
    }
}
