/*
 * Checked exception raised when the license data or the application files directory cannot be used
 * during engine setup.
 */
package com.mitavik.mobile.ocr4;

@SuppressWarnings("serial")
public final class BadLicenseException extends Exception {
	public BadLicenseException() {
		super();
	}

	public BadLicenseException( final String detailMessage ) {
		super( detailMessage );
	}

	public BadLicenseException( final Throwable cause ) {
		super( cause );
	}
}
