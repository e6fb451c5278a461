/*
 * Base for wrappers of native objects: it holds a native handle and its owning RecognitionContext,
 * and frees the native object through that context on close or finalization.
 */
package com.mitavik.mobile.ocr4;

import java.io.Closeable;

/**
 * Parent for all native type wrappers
 */
public class NativeObject implements Closeable {
	private RecognitionContext context = null;
	private long nativeHandle = 0; 

	protected void setContext(RecognitionContext newContext) {
		context = newContext;
	}

	@Override
	public void close() {
		// Zeroing the handle after freeing makes repeated close calls do nothing, including the
		// call from finalize.
		if (nativeHandle != 0 && context != null) {
			context.nativeFreeObject(this);
			nativeHandle = 0;
		}
	}

	@Override
	protected void finalize() {
		close();
	}	
}
