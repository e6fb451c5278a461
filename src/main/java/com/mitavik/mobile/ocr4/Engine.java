/*
 * Process-wide singleton that owns the native recognition context, the license and an ordered list
 * of stream providers for data files. create builds it once under a lock, reads the app files
 * directory, runs native initialize and applies the license before publishing the volatile
 * instance. Path helpers join a folder, a name and a configured extension. readFile opens each
 * path through the first provider that yields a stream and copies it into a native DataArray.
 * Recognizers and processings it creates are tracked in a list guarded by the same static lock.
 */
package com.mitavik.mobile.ocr4;

import android.content.Context;
import android.graphics.Rect;

import com.mitavik.mobile.ocr4.layout.TextBlock;
import com.mitavik.mobile.rtr.TypedMarker;

import common.data.cache.DataCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Engine {

	/**
	 * holds necessary information to read data file like file name extension.
	 */
	public static final class FileExtensions {
		private final String romExtension;
		private final String edcExtension;
		private final String akwExtension;
		private final String trdicExtension;

		public String getEdcExtension() {
			return edcExtension;
		}

		public String getAkwExtension() {
			return akwExtension;
		}

		public String getRomExtension() {
			return romExtension;
		}

		public String getTrdicExtension() {
			return trdicExtension;
		}

		/**
		 * Only the rom, edc and akw extensions are checked for a leading dot; the trdic extension
		 * is stored as given.
		 */
		public FileExtensions(final String romExtension,
				final String edcExtension, final String akwExtension,
				final String trdicExtension) {
			if (romExtension.charAt(0) != '.' || edcExtension.charAt(0) != '.'
					|| akwExtension.charAt(0) != '.') {
				throw new IllegalArgumentException(
						"Extension should begin with '.'");
			}

			this.romExtension = romExtension;
			this.edcExtension = edcExtension;
			this.akwExtension = akwExtension;
			this.trdicExtension = trdicExtension;
		}

	}

	/**
	 * a static instance of class
	 */
	private static volatile Engine instance;
	/**
	 * Absolute path of the app files directory, set in create before native initialize runs.
	 */
	private static String filesDirPath;
	/**
	 * Static lock guarding instance creation, the processings list and reads of dataSources.
	 */
	private final static Object lock = new Object();
	private final long nativeContext;
	/**
	 * Tracked recognizers and processings: createTask and createProcessing add to this list and
	 * removeProcessing removes from it, each under lock.
	 */
	private List<ResourceHandle> processings;

	public enum PatternType {
		EUROPEAN, CJK, KOREAN_SPECIFIC, KOREAN_HANJA, MRZ, PASSPORT_RU,
	}

	/**
	 * Removes one tracked object under the shared lock; an object that is not in the list is
	 * ignored.
	 */
	void removeProcessing(final ResourceHandle processing) {
		synchronized (lock) {
			processings.remove(processing);
		}
	}

	private License license = null;

	private final DataCache<PatternFile> keywordCache = new LanguageOrderAdapter(
			this);
	@SuppressWarnings("all")
	private final DataCache<PatternFile> dictionaryCache = new LanguageTypeAdapter(
			this);

	private List<StreamProvider> dataSources;

	private native void initialize(Context context);

	/**
	 * Returns null for non-dictionary patterns; with default extensions, a dictionary pattern
	 * named X maps to dictionaries/X.edc.
	 */
	private String getDictionaryPath(final PatternFile pattern) {
		final String dictPath;
		if (!pattern.isDictionary()) {
			dictPath = null;
		} else {
			dictPath = "dictionaries/" + pattern.getFileName()
					+ fileExtensions.getEdcExtension();
		}
		return dictPath;
	}

	/**
	 * Maps each PatternType to its file stem, so CJK with default extensions gives
	 * patterns/ChineseJapanese.rom; the null check covers any value without a case.
	 */
	private String getPatternPath(final PatternType pattern) {
		String patternPath;
		switch (pattern) {
		case EUROPEAN:
			patternPath = "European";
			break;
		case CJK:
			patternPath = "ChineseJapanese";
			break;
		case KOREAN_SPECIFIC:
			patternPath = "KoreanSpecific";
			break;
		case KOREAN_HANJA:
			patternPath = "KoreanHanja";
			break;
		case MRZ:
			patternPath = "MRZ";
			break;
		case PASSPORT_RU:
			patternPath = "Passport_RU";
			break;
		default:
			patternPath = null;
			break;
		}

		if (patternPath == null) {
			throw new IllegalArgumentException();
		}

		final String rawPatternPath;
		rawPatternPath = "patterns/" + patternPath
				+ fileExtensions.getRomExtension();
		return rawPatternPath;
	}

	/**
	 * Only enabled patterns get a keyword path, for example keywords/X.akw; all others yield null.
	 */
	private String getKeywordPath(final PatternFile pattern) {
		final String akwPath;
		if (!pattern.isEnabled()) {
			akwPath = null;
		} else {
			akwPath = "keywords/" + pattern.getFileName()
					+ fileExtensions.getAkwExtension();
		}
		return akwPath;
	}

	private final FileExtensions fileExtensions;

	/**
	 * The three arguments are null-checked before anything else is stored, and the provider list
	 * is copied into a new ArrayList, so later changes to the caller's list are not seen.
	 */
	private Engine(final List<StreamProvider> dataSources,
			final License license, final FileExtensions dataFilesExtensions) {
		this.nativeContext = 0;
		this.license = null;
		this.session = null;
		processings = new ArrayList<ResourceHandle>();

		if (dataSources == null) {
			throw new NullPointerException("dataSources is null.");
		}
		if (license == null) {
			throw new NullPointerException("license is null.");
		}
		if (dataFilesExtensions == null) {
			throw new NullPointerException("dataFilesExtensions is null.");
		}

		this.license = license;
		this.fileExtensions = dataFilesExtensions;
		this.dataSources = new ArrayList<StreamProvider>(dataSources);

		session = new PatternLoader();

	}

	private PatternLoader session;

	private static String getFilesDirPath(final Context context)
			throws BadLicenseException {

		// Asks the context up to five times because getFilesDir can return null; if every attempt
		// fails, the failure is reported as BadLicenseException.
		for (int i = 0; i < 5; ++i) {
			final File filesDir = context.getFilesDir();
			if (filesDir != null) {
				return filesDir.getAbsolutePath();
			}
		}

		throw new BadLicenseException(
				"Application files directory not accessible");
	}

	/**
	 * Returns the engine instance, or null if it has not been created yet.
	 */
	public static Engine getInstance() {
		return instance;
	}

	/**
	 * Wraps settings in a new RecognitionSettings before building the recognizer; a recognizer
	 * whose getContext is null is returned as null and never tracked.
	 */
	public Recognizer createTask(final RecognitionSettings settings) {
		final RecognitionSettings recoSettings = new RecognitionSettings(
				settings);
		RecognizerImpl recognizer = new RecognizerImpl(
				recoSettings);
		
		if (recognizer.getContext() == null) {
			return null;
		}
		
		synchronized (lock) {
			processings.add(recognizer);
		}
		return recognizer;
	}

	/**
	 * Initialize engine instance if it wasn't previously created
	 */
	public static Engine create(final Context context,
			final List<StreamProvider> dataSources, final License license,
			final FileExtensions dataFilesExtensions)
			throws BadLicenseException {
		// Double-checked locking: the volatile read skips the lock once the engine exists, and the
		// inner check stops two threads from both building one. instance is assigned only after
		// the license is applied, so a BadLicenseException leaves it null and a later call tries
		// again. Once an instance exists, the arguments of later calls are ignored.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					final Engine engine = new Engine(dataSources, license,
							dataFilesExtensions);
					filesDirPath = getFilesDirPath(context);
					engine.initialize(context);
					engine.getLicense().applyLicense(engine);
					instance = engine;
				}
			}
		}
		return instance;
	}

	public static Engine createWithDefaultExtensions(
			final Context context,
			final List<StreamProvider> dataSources,
			final License license
	) throws BadLicenseException {
		return Engine.create(
				context, 
				dataSources, 
				license, 
				new FileExtensions(".rom", ".edc", ".akw", ".trdic")
		);
	}
	
	public FullTextFrameMerger createProcessing(
			final Rect processingArea,
			final Collection<TextBlock[]> patternsCollection,
			final Collection<Rect> excludeAreas,
			final String responseLanguage,
			final TypedMarker<String> patternsMarker,
			String patternsJoiner, FullTextFrameMerger.DocumentType docType) throws IOException {

		// The new merger is tracked under lock so removeProcessing can drop it later.
		final FullTextFrameMerger processing = new FullTextFrameMerger(processingArea,
				patternsCollection, excludeAreas, responseLanguage,patternsMarker, patternsJoiner, docType);

		synchronized (lock) {
			processings.add(processing);
		}

		return processing;
	}

	private native void destroyNativeContextInstance();

	public License getLicense() {
		return license;
	}

	public LengthedInputStream openSource(final String path)
			throws IOException {
		final List<StreamProvider> sources;
		// Only the list reference is read under the lock; iteration then runs without it.
		synchronized (lock) {
			sources = dataSources;
		}

		LengthedInputStream data = null;
		// Providers are tried in list order, and an exception or a null result moves on to the
		// next one; if none opens the path, an IOException is thrown.
		for (final StreamProvider dataSource : sources) {
			try {
				data = dataSource.open(path);
			} catch (Exception ignored) {
			}

			if (data != null) {
				return data;
			}
		}
		throw new IOException();
	}

	/**
	 * Any IOException from opening or loading is replaced by one naming the path, and the stream
	 * is closed in every case with close failures ignored.
	 */
	private DataArray readFile(final String filePath) throws IOException {

		LengthedInputStream data = null;
		try {
			data = openSource(filePath);
			final DataArray readData = new DataArray(data);
			return readData;
		} catch (IOException e) {
			throw new IOException("Failed to read file <" + filePath + ">.");
		} finally {
			if (data != null) {
				try {
					data.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	DataArray readPatternData(final PatternType language) throws IOException {
		return readFile(getPatternPath(language));
	}



	/**
	 * For example, path Latin with default extensions reads patterns/Latin.rom.
	 */
	DataArray readPatternFile(final String path) throws IOException {
		final String patternPath;

		patternPath = "patterns/" + path + fileExtensions.getRomExtension();
		return readFile(patternPath);
	}

	DataArray readDictionaryData(final PatternFile pattern) throws IOException {
		return readFile(getDictionaryPath(pattern));
	}


	DataArray readKeywordData(final PatternFile pattern)
			throws IOException {
		final String grammarPath;
		grammarPath = getKeywordPath(pattern);
		return readFile(grammarPath);
	}

	/**
	 * For example, language de with default extensions reads translation/de.trdic.
	 */
	DataArray readTranslationData(final String language) throws IOException {
		final String grammarPath;
		grammarPath = "translation/" + language
				+ fileExtensions.getTrdicExtension();
		return readFile(grammarPath);
	}

	public PatternLoader getSession() {
		return session;
	}

	/**
	 * Must run before create, because initialize and license application are native methods.
	 */
	public static void loadNativeLibrary() {
		System.loadLibrary("mitavik-rtr-sdk");
	}
}
