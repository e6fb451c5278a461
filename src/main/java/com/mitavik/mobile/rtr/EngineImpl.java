/*
 * Creates the engine and its recognizers. createEngine loads the native library and builds the
 * underlying ocr4 engine over a single asset stream provider, turning a bad license into
 * LicenseException. createRecognizer first tries an optional ID capture class, found by name
 * through reflection. If that class is absent or rejects the profile, it falls back to
 * RecognizerImpl, which receives this engine.
 */
package com.mitavik.mobile.rtr;

import android.content.Context;

import com.mitavik.mobile.ocr4.BadLicenseException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

class EngineImpl extends Engine implements com.mitavik.mobile.rtr.Engine.EngineHandle
{
	private Context context;
	private com.mitavik.mobile.ocr4.Engine engine;
	private com.mitavik.mobile.ocr4.StreamProvider assetsSource;
	
	private String cachedLicense = null;
	
	private EngineImpl(Context c, com.mitavik.mobile.ocr4.Engine ocr4Engine, com.mitavik.mobile.ocr4.StreamProvider assetsProvider)
	{
		context = c;
		engine = ocr4Engine;
		assetsSource = assetsProvider;
	}
	
	static com.mitavik.mobile.rtr.Engine createEngine(Context appContext, String licenseFileName) throws LicenseException, IOException
	{
		// This check runs before the native library loads or any provider is built.
		if (licenseFileName == null)
			throw new IllegalArgumentException("Argument 'licenseFileName' is null");
		com.mitavik.mobile.ocr4.Engine.loadNativeLibrary();
		com.mitavik.mobile.ocr4.AssetStreamProvider assetsProvider = new com.mitavik.mobile.ocr4.AssetStreamProvider(appContext.getAssets());
		ArrayList<com.mitavik.mobile.ocr4.StreamProvider> providers = new ArrayList<com.mitavik.mobile.ocr4.StreamProvider>();
		providers.add(assetsProvider);
		// The license is looked up through the same asset provider that is also the only stream
		// source.
		com.mitavik.mobile.ocr4.StreamLicense license = new com.mitavik.mobile.ocr4.StreamLicense(assetsProvider, licenseFileName);
		try
		{
			return new EngineImpl(
				appContext, 
				com.mitavik.mobile.ocr4.Engine.createWithDefaultExtensions(appContext, providers, license),
				assetsProvider);
		}
		catch (BadLicenseException e)
		{
			// Only the message is carried over; the original exception is not set as the cause.
			throw new LicenseException(e.getMessage());
		}
	}

	com.mitavik.mobile.ocr4.Engine getEngine()
	{
		return engine;
	}
	
	@Override
	public com.mitavik.mobile.rtr.Recognizer createRecognizer(String recognitionProfile, Recognizer.RecognitionCallback callback)
	{
		if (callback == null)
			throw new IllegalArgumentException("Argument 'callback' is null");

		// The ID capture service is optional and is looked up by name
		Class<?> idCapture = null;
		try
		{
			// If the class is missing, idCapture stays null and the default recognizer is chosen.
			idCapture = Class.forName("com.mitavik.mobile.rtr.idcapture.IdCaptureService");
		}
		catch (ClassNotFoundException e) { }
		
		if (idCapture != null)
			try
			{
				Method m = idCapture.getMethod("isIdCaptureScheme", String.class, com.mitavik.mobile.ocr4.Engine.class);
				// A null profile skips the check. Otherwise the static method decides, using this
				// engine, whether the profile is an ID capture scheme.
				if (recognitionProfile != null ? (Boolean)m.invoke(null, recognitionProfile, engine) : false)
				{
					Constructor<?> ctor = idCapture.getConstructor(Context.class, com.mitavik.mobile.ocr4.Engine.class, String.class, com.mitavik.mobile.rtr.Recognizer.RecognitionCallback.class);
					return (com.mitavik.mobile.rtr.Recognizer)ctor.newInstance(context, engine, recognitionProfile, callback);
				}
			}
			catch (NoSuchMethodException e)
			{
				throw new IllegalStateException();
			}
			catch (InvocationTargetException e)
			{
				// Runtime exceptions thrown inside the reflected call are rethrown as they are.
				// Checked ones, like the other reflection failures, become a bare
				// IllegalStateException.
				if (e.getTargetException() instanceof RuntimeException)
					throw (RuntimeException)e.getTargetException();
				else
					throw new IllegalStateException();
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException();
			}
			catch (InstantiationException e)
			{
				throw new IllegalStateException();
			}

		try
		{
			return new RecognizerImpl(context, this, recognitionProfile, callback);
		}
		catch (RecognizerImpl.CreationException e)
		{
			// A creation failure reaches the caller as IllegalArgumentException with the same
			// message.
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	@Override
	protected void finalize()
	{
	}
}
