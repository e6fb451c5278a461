package com.mitavik.mobile.ocr4;

import java.io.IOException;

/**
 * Abstract stream provider
 */
public abstract class StreamProvider {
    /**
     * Open input stream
     * @param path stream path
     * @return opened stream
     */
    public abstract LengthedInputStream open(String path) throws IOException;
}
