/*
 * Checked exception carrying a message for a failed image load.
 */
package com.mitavik.mobile.ocr4;

@SuppressWarnings("serial")
public class ImageLoadingFailedException extends Exception {
	public ImageLoadingFailedException(String error) {
		super(error);
	}
}
