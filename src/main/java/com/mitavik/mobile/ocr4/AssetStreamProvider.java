/*
 * Opens packaged Android assets by path and wraps each stream with a length taken from its
 * available() value, so it can be used wherever a StreamProvider is expected.
 */
package com.mitavik.mobile.ocr4;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Asset-based stream provider
 */
public final class AssetStreamProvider extends StreamProvider {
    private final AssetManager assetManager;

    /**
     *
     * @param assetManager asset manager
     */
    public AssetStreamProvider(AssetManager assetManager) {
        // Rejecting null here means open never dereferences a missing manager later.
        if (assetManager == null) {
            throw new NullPointerException("assetManager is null.");
        }
        this.assetManager = assetManager;
    }

    @Override
    public LengthedInputStream open(String path) throws IOException {
        AssetManager.AssetInputStream inputStream = (AssetManager.AssetInputStream) assetManager.open(path);
        // The length is what the stream reports as readable at open time.
        return new LengthedInputStream(inputStream, inputStream.available());
    }
}
