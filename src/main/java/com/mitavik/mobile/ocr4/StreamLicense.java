package com.mitavik.mobile.ocr4;

import java.io.IOException;

/**
 * Stream-based license implementation
 */
public final class StreamLicense extends License {
    final DataArray data;

    /**
     * Create license from stream
     * @param streamProvider resource stream provider
     * @param path resource path
     * @throws IOException an I/O error occured
     */
    public StreamLicense(StreamProvider streamProvider, String path) throws IOException {
        // A provider may return null, which is rejected before any data is read.
        LengthedInputStream inputStream = streamProvider.open(path);

        if (inputStream == null) {
            throw new NullPointerException("stream is null.");
        }

        // The DataArray is built from the stream before the stream is closed.
        data = new DataArray(inputStream);
        inputStream.close();
    }

    @Override
    protected DataArray getLicenseData() {
        return data;
    }
}
