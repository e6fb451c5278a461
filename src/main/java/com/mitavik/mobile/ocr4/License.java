/*
 * Base class for licenses: subclasses supply the license bytes as a DataArray, and applyLicense
 * passes that array's native handle to native code under a per-instance lock.
 */
package com.mitavik.mobile.ocr4;

public abstract class License {
	private static boolean licenseApplied = false;

	private final Object lock = new Object();

	private static final native boolean nativeSetLicenseData(final Object context,
			final long licenseHandle, final String licPath);

	protected abstract DataArray getLicenseData();

    /**
     * Engine.create calls this with the new engine as context before publishing it; a null array
     * or a native rejection becomes BadLicenseException.
     */
    final void applyLicense(final Object context) throws BadLicenseException {
        synchronized(lock) {
            final DataArray licenseData = getLicenseData();
            if (licenseData == null) {
                    throw new BadLicenseException(new NullPointerException("getLicenseData() returned null"));
            } else {
                    if (!nativeSetLicenseData(context, licenseData.getHandle(), null)) {
                            throw new BadLicenseException();
                    } else {
                            licenseApplied = true;
                    }
            }
        }
    }
}
