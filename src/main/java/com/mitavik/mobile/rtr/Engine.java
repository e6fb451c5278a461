package com.mitavik.mobile.rtr;

import android.content.Context;

import java.io.IOException;

/**
 * Recognition engine. Provides factory methods to create {@link Recognizer} objects for image processing.
 */
public abstract class Engine
{
	/**
	 * Thrown when there is a problem with the current license.
	 */
	public static final class LicenseException extends Exception
	{
		/**
		 * Package-private constructors: only code in this package can raise a license error.
		 */
		LicenseException()
		{
			super();
		}
		
		/**
		 * EngineImpl passes the message of the underlying license exception here.
		 */
		LicenseException(String detailMessage)
		{
			super(detailMessage);
		}
	}
	
	/**
	 * Creates the engine with given license.
	 * 
	 * @param context - an instance of Context (preferably obtained from <a href="http://developer.android.com/reference/android/app/Application.html">Application</a>).
	 *                  Must not be null.
	 * @param licenseFileName - name of the license file. Must not be null.
	 * @return an instance of Engine.
	 * @throws IOException if the license file can not be read
	 * @throws LicenseException thrown in case of license problems
	 * @throws IllegalArgumentException if licenseFileName is null.
	 */
	public static Engine create(Context context, String licenseFileName) throws LicenseException, IOException
	{
		// Validation, native library loading and license checks all happen in
		// EngineImpl.createEngine.
		return EngineImpl.createEngine(context, licenseFileName);
	}
	
	/**
	 * Creates the recognizer instance.
	 *
	 * @param recognitionProfile Recognition profile scheme name.
	 * @param callback Callback that receives the recognition results.
	 * @return Instance of the created Recognizer
	 * @throws IllegalArgumentException if the callback is null.
	 */
	public abstract Recognizer createRecognizer(String recognitionProfile, Recognizer.RecognitionCallback callback);
	
	/**
	 * Handle.
	 * @exclude
	 */
	public interface EngineHandle {}
}
