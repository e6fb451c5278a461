package com.bradador.crewmanagement.ocr;

import com.mitavik.mobile.ocr4.License;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the OCR engine's native licence check: every licence is refused.
 */
@Implements(License.class)
public class ShadowLicense {

    /** How often the licence check ran. */
    static int checks;

    @Implementation
    protected static boolean nativeSetLicenseData(Object context, long licenseHandle, String licPath) {
        checks++;
        return false;
    }
}
