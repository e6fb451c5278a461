/*
 * Wraps one native recognition context and serializes operations on it through a state machine of
 * READY, BUSY and DESTROYED, guarded by a lock. create builds the native context and applies the
 * engine license. Each operation, such as findTextOnImage or setRecognizerThreadsCount, first
 * moves READY to BUSY, pushes settings and data into native code and runs. It then checks the
 * returned object for an error string and returns to READY in a finally block. destroy waits while
 * BUSY before marking DESTROYED and freeing the native context, and native results are bound back
 * to this context so they can be freed through it.
 */
package com.mitavik.mobile.ocr4;

import android.graphics.Rect;

import com.mitavik.mobile.ocr4.a.RectCollection;
import com.mitavik.mobile.ocr4.layout.BusinessCardFrame;
import com.mitavik.mobile.ocr4.layout.LayoutResult;
import com.mitavik.mobile.ocr4.layout.TextAreasResult;
import com.mitavik.mobile.ocr4.layout.TextBlock;
import com.mitavik.mobile.rtr.TypedMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Set;

/**
 * Context for text recognition operations
 */
public final class RecognitionContext {
	private final long nativeHandle = 0;
	/**
	 * This is the monitor for state; release waits on it, and markReady and the state-setting
	 * setPhotoParams notify it.
	 */
	private final Object lock = new Object();
	/**
	 * READY accepts a new operation and BUSY lasts while one runs. DESTROYED is final, and
	 * markReady and setPhotoParams(state) throw once it is reached.
	 */
	private RecognitionState state = RecognitionState.READY;
	/**
	 * This is the engine session, taken in the constructor, that findTextOnImage uses to apply
	 * patterns, dictionaries and find-text options.
	 */
	private PatternLoader engineConfig;
	/**
	 * Holds the last settings applied; getLanguageCodes and loadFrame read it, so applySettings
	 * has to run before them.
	 */
	private RecognitionSettings settings;
	/**
	 * The per-call listener and config are set by setParams and cleared by resetState after each
	 * operation.
	 */
	private Recognizer.RecognitionListener sourceParams;
	private RecognizerImpl.RecognizerConfig photoParams;
	private boolean busyWaiting;
	/**
	 * Stored by setListener; FullTextFrameMerger passes its translation listener here.
	 */
	TypedMarker<String> languageCallback;

	/**
	 * Returns null when the native context cannot be created. A license failure is rethrown
	 * through sneakyThrow, so callers can get BadLicenseException even though create declares no
	 * checked exception.
	 */
	public static RecognitionContext create() {
		RecognitionContext context = new RecognitionContext();
		if (!context.tryToInstantiateNativeContext()) {
			return null;
		}
		Engine engine = Engine.getInstance();
		try {
			engine.getLicense().applyLicense(context);
		} catch (BadLicenseException exc) {
			// sneakyThrow never returns; writing throw only tells the compiler that this branch
			// ends.
			throw sneakyThrow(exc);
		}
		return context;
	}

	/**
	 * Blocks until any running operation leaves BUSY, then marks the context DESTROYED before
	 * freeing native memory, so no new operation can start on a freed context. An interrupt is
	 * printed and the wait goes on.
	 */
	private void release() {
		synchronized (lock) {
			// A loop rather than an if, because wait can return spuriously or after a notify that
			// did not end BUSY.
			while (state == RecognitionState.BUSY) {
				busyWaiting = true;
				try {
					lock.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			state = RecognitionState.DESTROYED;
		}
		// This runs outside the lock; because state is already DESTROYED, later operations fail in
		// setPhotoParams before reaching native code.
		destroyNativeContextInstance();
	}

	/**
	 * Turns the language sources chosen by settings into an id array in the set's iteration order,
	 * so two sources give a two-element array. It needs settings to be assigned first, as
	 * applySettings does.
	 */
	private int[] getLanguageCodes() {
		Set<PatternFile> sources = settings.collectLanguageSources();
		int[] codes = new int[sources.size()];
		int i = 0;
		for (PatternFile source : sources) {
			codes[i++] = source.getLanguageId();
		}
		return codes;
	}

	/**
	 * Ends an operation by returning to READY and waking a waiter such as release, and throws
	 * instead if the context is already DESTROYED.
	 */
	private void markReady() {
		synchronized (lock) {
			if (state == RecognitionState.DESTROYED) {
				throw new IllegalStateException("RecognitionContext is destroyed from another thread.");
			} else {
				state = RecognitionState.READY;
				lock.notify();
			}
		}
	}

	/**
	 * Called in finally after each operation, so the context returns to READY and drops the
	 * per-call listener and config even when the operation throws.
	 */
	private void resetState() {
		markReady();
		sourceParams = null;
		photoParams = null;
	}

	/**
	 * Fetches the merger result from native code and runs it through checkError. On success it
	 * binds the result's text areas to this context so they can be freed through it. It does not
	 * take the BUSY state.
	 */
	public FullTextResult getFullTextResultOnPhoto() throws BadLicenseException {
		FullTextResult result = nativeFullTextFrameMergerGetResultAsAreasOnPhoto();
		checkError(result);
		if (result != null) {
			attachTo(result.image);
		}
		return result;
	}

	public boolean isSmallTextModeEnabled() {
		return nativeIsSearchSmallTextModeEnabled();
	}

	/**
	 * Does nothing for null; otherwise it blocks while an operation is in progress.
	 */
	public static void destroy(RecognitionContext recognitionContext) {
		if (recognitionContext != null) {
			recognitionContext.release();
		}
	}

	/**
	 * Moves the context to the given state, used with BUSY to claim it. Only a READY context gets
	 * past the switch; BUSY and DESTROYED throw IllegalStateException.
	 */
	private void setPhotoParams(RecognitionState state) {
		synchronized (lock) {
			// READY has no case and falls through to the assignment.
			switch (this.state) {
				case DESTROYED:
					throw new IllegalStateException("Engine is destroyed.");
				case BUSY:
					throw new IllegalStateException("Recognition in progress.");
			}
			this.state = state;
			lock.notify();
		}
	}

	/**
	 * Overload by argument type that only stores the per-call config, with no change of state.
	 */
	private void setPhotoParams(RecognizerImpl.RecognizerConfig config) {
		photoParams = config;
	}

	/**
	 * Order matters: applySettings stores the settings that loadFrame later reads.
	 */
	private void setParams(RecognitionSettings settings, Recognizer.RecognitionListener listener, RecognizerImpl.RecognizerConfig config) {
		sourceParams = listener;
		applySettings(settings);
		setPhotoParams(config);
	}

	/**
	 * Claims BUSY so the thread count cannot change during a running recognition; a busy or
	 * destroyed context throws IllegalStateException.
	 */
	public void setRecognizerThreadsCount(int threadsCount) {
		setPhotoParams(RecognitionState.BUSY);
		try {
			nativeSetRecognizerThreadsCount(threadsCount);
		} finally {
			resetState();
		}
	}

	/**
	 * Native calls report failure by returning a String in place of a result. A message containing
	 * "License error" becomes BadLicenseException and any other string becomes RuntimeException;
	 * null and non-string results pass.
	 */
	private void checkError(Object result) throws BadLicenseException {
		if (result != null && result.getClass() == String.class) {
			String errorMessage = result.toString();
			if (errorMessage.contains("License error")) {
				throw new BadLicenseException(errorMessage);
			}
			throw new RuntimeException(errorMessage);
		}
	}

	/**
	 * Claims BUSY, applies the settings and listener, and loads the NV21 frame. Next it applies
	 * the session's patterns, dictionaries and find-text options in that order, then runs the
	 * native text search. Whatever happens, state returns to READY in finally.
	 */
	public TextAreasResult findTextOnImage(RecognitionSettings settings, Nv21Image frame, boolean registration, Recognizer.RecognitionListener listener, RecognizerImpl.RecognizerConfig config) throws BadLicenseException, ImageLoadingFailedException, IOException {
		setPhotoParams(RecognitionState.BUSY);
		try {
			setParams(settings, listener, config);
			loadFrame(frame);
			engineConfig.applyPatterns(this, settings);
			engineConfig.loadDictionaries(this, settings);
			engineConfig.applyFindText(this, settings);
			Object result = nativeFindTextOnImage(registration);
			checkError(result);
			// After checkError the result is cast, so an object of any other type would throw
			// ClassCastException; null passes through.
			TextAreasResult recognitionResult = (TextAreasResult) result;
			attachTo(recognitionResult);
			return recognitionResult;
		} finally {
			resetState();
		}
	}

	/**
	 * Pushes each setting into native code, where it replaces the previous value in this context.
	 */
	private void applySettings(RecognitionSettings settings) {
		this.settings = settings;
		nativeSetImageProcessingOptions(settings.getImageProcessingFlags());
		nativeSetRecognitionMode(settings.getRecognitionSpeed().ordinal());
		nativeSetBarcodeTypes(settings.getFieldFlags(), settings.isAutoRotate());
		nativeSetDefaultCodePage(settings.getCodePage().getCodePageId());
		nativeSetUnknownLetter(settings.getUnknownLetter());
		nativeSetConfidenceLevel(settings.getConfidenceLevel().ordinal());
		// Stays null when there are no text areas or the collection is empty, so native code gets
		// null rather than an empty array.
		int[] intArray = null;
		RectCollection textAreas = settings.getTextAreas();
		if (textAreas != null) {
			Collection<Rect> areas = textAreas.getRects();

			if (areas.size() > 0) {
				// Each Rect becomes four ints, left, top, right and bottom; two rects give an
				// 8-element array l1,t1,r1,b1,l2,t2,r2,b2.
				intArray = new int[4 * areas.size()];
				int index = 0;
				for (Rect ar : areas) {
					intArray[index++] = ar.left;
					intArray[index++] = ar.top;
					intArray[index++] = ar.right;
					intArray[index++] = ar.bottom;
				}
			}
		}
		nativeSetFineFindTextParams(settings.getSearchMode().ordinal(), settings.isFineFind(), settings.getTextHeight(), intArray, settings.getBlockAttributes());
		// collectLanguageSources throws IllegalStateException if user patterns and built-in
		// languages are both set, and a false return from native code is raised as
		// OutOfMemoryError.
		if (!nativeSetLanguages(getLanguageCodes())) {
			throw new OutOfMemoryError("Memory allocation failed in nativeSetLanguages() method.");
		}
	}

	/**
	 * Loads the frame with maxCharSize from the stored settings; a false return becomes
	 * ImageLoadingFailedException.
	 */
	private void loadFrame(Nv21Image frame) throws ImageLoadingFailedException {
		if (!loadVideoFrame(frame.buffer, frame.buffer.arrayOffset(), frame.width, frame.height, frame.orientation, settings.getMaxCharSize())) {
			throw new ImageLoadingFailedException("Loading nv21 video frame failed");
		}
	}

	/**
	 * Binds a native-backed object to this context so its close can free it here; null is ignored.
	 */
	private void attachTo(NativeObject object) {
		if (object != null) {
			object.setContext(this);
		}
	}

	public void setListener(TypedMarker<String> listener) {
		languageCallback = listener;
	}

	/**
	 * Native entry points. Those without private are also called from other classes in the
	 * package, such as FullTextFrameMerger and NativeObject.
	 */
	private native boolean pushFineImageChunk(int flags, int[] buffer);

	private native boolean tryToInstantiateNativeContext();

	private native boolean initFineImage(int width, int height, int orientation);

	private native Object nativeRecognizeTextOnImage();

	private native int nativeEstimateFrameQuality(Nv21Image frame, int left, int top, int width, int[] out);

	private native Object nativeRecognizeBarcodeOnImage();

	private native Object nativeExtractBarcodesOnImage();

	private native Object nativeRecognizeTextRegion();

	private native Object nativeRecognizeTextOnImageRegion();

	private native boolean loadCurrentVideoFrame(ByteBuffer data, int offset, int width, int height, int orientation, int maxCharSize);

	private native boolean loadReferenceVideoFrame(ByteBuffer data, int offset, int width, int height, int orientation, int maxCharSize);

	private native int nativeFastMotionEstimation();

	private native Object nativePerformMotionCorrection(TextAreasResult referenceResult, boolean result);

	private native void nativePerformMotionCorrectionSetCurrentFrameAsNewReference();

	private native Object nativePerformMotionCorrectionWithContext(TextAreasResult referenceResult, boolean result, int findInCurrentTextAreas);

	private native void nativePerformMotionCorrectionFreeContext();

	private native void nativeDetectColorsInTextAreas(TextAreasResult result);

	native void nativeCalculateFieldQuadrangle(int[] fieldRect, int[] quadPoints);

	private native Object nativeRecognizeBusinessCardOnImage();

	private native void nativeLoadImage(InputStream inputStream, int width, int height, int imageMaxSide, int translationLangCode, int flags, int maxSide, boolean enableTranslation);

	private native Object nativeTranslateText(String text);

	private native void nativeSetBarcodeTypes(int types, boolean autoDetectRotation);

	private native void nativeSetImageProcessingOptions(int flags);

	private native void nativeSetBlockAttributes(int blockAttributes);

	private native void nativeSetDefaultCodePage(int codePage);

	private native void nativeSetUnknownLetter(char unknownChar);

	private native void nativeSetFineFindTextParams(int imageFormat, boolean enableSegmentation, int width, int[] height, int imagePixels);

	private native void nativeSetConfidenceLevel(int height);

	private native void nativeSetImageRegion(int[] top);

	private native void nativeSetRecognizerThreadsCount(int numberOfFibers);

	private native boolean loadVideoFrame(ByteBuffer data, int offset, int width, int height, int orientation, int maxCharSize);

	private native Object nativeFindTextOnImage(boolean fineFindText);

	private native Object nativeHasTextOnImage();

	private native void nativeSetRecognitionMode(int value);

	private native boolean nativeSetLanguages(int[] languageIdsSave);

	private native boolean nativeIsSearchSmallTextModeEnabled();

	/**
	 * NativeObject.close calls this only while its handle is non-zero.
	 */
	native void nativeFreeObject(NativeObject nativeObject);

	private native void destroyNativeContextInstance();

	/**
	 * translationDictionary is a data handle, or 0 when there is no translation data, and
	 * documentType is a FullTextFrameMerger.DocumentType ordinal.
	 */
	native void nativeCreateFullTextFrameMergerWithParams(Rect resultArea, TextBlock[][] textAreas, Rect[] fuzzyAreas, String fullCustomSampleName, boolean sendListener, long translationDictionary, int documentType);

	native FullTextResult nativeFullTextFrameMergerGetResult();

	native FullTextResult nativeFullTextFrameMergerGetResultAsAreasOnPhoto();

	native void nativeFullTextFrameMergerAddLayout(LayoutResult layoutAnalysisResult, int imageIndex);

	native void nativeFullTextFrameMergerAddTextAreas(TextAreasResult result, int imageIndex);

	native void nativeBusinessCardFrameMergerAddFrame(BusinessCardFrame recognitionResult);

	native BusinessCardResult nativeBusinessCardFrameMergerGetResult();

	native void nativeScaleTextAreas(TextAreasResult result, int scaledWidth, int scaledHeight, int defaultWidth, int defaultHeight);

	native boolean nativeSetFindTextPatterns(long patternsDataHandle, long userWordsHandle);

	native boolean nativeSetKeywords(long[] array);

	native boolean nativeSetDictionaries(long[] handles);

	native boolean nativeSetPatterns(long userPatternsHandle, long userDictionariesHandle, long userKeywordsHandle, long findPatternsHandle, long dictionaryHandle);

	/**
	 * Only takes the engine session; the native context is created by create, not here.
	 */
	public RecognitionContext() {
		engineConfig = Engine.getInstance().getSession();
		busyWaiting = false;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is checked at run time and the
		// original exception propagates unchanged.
		throw (T) thrown;
	}

	enum RecognitionState {
		READY,
		BUSY,
		DESTROYED,
	}
}
