/*
 * Copies a LengthedInputStream into native memory. load first sizes a native buffer from the
 * stream's length. It then moves the bytes across in chunks of at most 64 KiB through one shared
 * byte array.
 */
package com.mitavik.mobile.ocr4;

import android.util.Log;

import java.io.IOException;

public final class DataArray {
	private final long handle;

	private int length;

	private native boolean create(int length);

	public native void free();

	/**
	 * A single static scratch buffer is reused for every chunk of every instance, and each chunk
	 * is pushed before the next read overwrites it.
	 */
	private static byte[] buffer = new byte[64 * 1024];

	public long getHandle() {
		return handle;
	}

	public DataArray() {
		handle = 0;
		length = 0;
	}

	private void readChunks(final LengthedInputStream data) throws IOException {
		int readPos = 0;
		// For example, a 150000-byte stream is pushed as chunks of 65536, 65536 and 18928 bytes.
		while (readPos < length) {
			final int chunkLength;
			chunkLength = Math.min(buffer.length, length - readPos);

			data.read(buffer, 0, chunkLength);

			pushChunk(buffer, chunkLength);

			readPos += chunkLength;
		}
	}

	private native void pushChunk(byte[] data, int length);

	public void load(final LengthedInputStream data) throws IOException {
		if (data == null) {
			throw new NullPointerException("data is null.");
		}

		if (handle != 0) {
			free();
		}

		boolean result = false;
		try {
			result = create((int) data.getLength());
		} catch (Error error) {
			Log.e("DataArray", error.toString());
		}

		if (!result) {
			throw new OutOfMemoryError();
		}

		this.length = (int) data.getLength();

		readChunks(data);
	}

	public DataArray(final LengthedInputStream data) throws IOException {
		this();

		try {
			load(data);
		} catch (Exception ex) {
			// A failed load releases any native buffer before the exception is rethrown to the
			// caller.
			if (handle != 0) {
				free();
			}
			throw ex;
		}
	}
}
