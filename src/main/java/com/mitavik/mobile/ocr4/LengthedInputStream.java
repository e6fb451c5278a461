/*
 * Passes all reads to the wrapped stream unchanged and carries a caller-supplied length that it
 * never checks against the bytes read.
 */
package com.mitavik.mobile.ocr4;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Input stream with a known length.
 */
public class LengthedInputStream extends FilterInputStream {
    private final long length;

    public LengthedInputStream(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    public long getLength() {
        return length;
    }
}
