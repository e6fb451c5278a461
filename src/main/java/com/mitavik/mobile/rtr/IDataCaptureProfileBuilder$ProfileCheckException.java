/*
 * Unchecked exception with no message, constructible only inside this package.
 */
package com.mitavik.mobile.rtr;

public final class IDataCaptureProfileBuilder$ProfileCheckException extends RuntimeException {

    IDataCaptureProfileBuilder$ProfileCheckException() {
        super();
    }
}
