package com.bradador.crewmanagement.ocr;

import com.mitavik.mobile.ocr4.DataArray;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of the OCR engine's DataArray (libmitavik-rtr-sdk is a device library
 * and isn't built here): the native buffer is "allocated"; the other natives of the instrumented
 * SDK do nothing.
 */
@Implements(DataArray.class)
public class ShadowDataArray {

    @Implementation
    protected boolean create(int length) {
        return true;
    }
}
