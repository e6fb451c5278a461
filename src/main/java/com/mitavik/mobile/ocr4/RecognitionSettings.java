package com.mitavik.mobile.ocr4;

import com.mitavik.mobile.ocr4.a.RectCollection;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Recognition settings class
 */
public final class RecognitionSettings {

	/**
	 * Engine recognition mode
	 */
	public enum RecognitionSpeed {
		/**
		 * Fast recognition.
		 */
		FAST,
		/**
		 * Full recognition.
		 */
		FULL
	}

	/**
	 * Fine find methods
	 */
	public enum SearchMode {
		/**
		 * All image
		 */
		FMA_All,
		/**
		 * Center of all image
		 */
		FMA_Central,
		/**
		 * Central texts column
		 */
		FMA_OneZone
	}

	/**
	 * Code pages supported by recognition
	 */
	public enum CodePage {
		/**
		 * Arabic (Windows-1256) code page
		 */
		ARABIC(1256),
		/**
		 * Arabic (ISO-8859-6) code page
		 */
		ARABIC_ISO(28596),
		/**
		 * Baltic(ISO - 8859 - 4) code page
		 */
		BALTIC_ISO(28594),
		/**
		 * Cyrillic(Windows-1251) code page
		 */
		CYRILLIC(1251),
		/**
		 * Cyrillic(ISO - 8859-5) code page
		 */
		CYRILLIC_ISO(28595),
		/**
		 * Eastern Europe(Windows-1250) code page
		 */
		EASTERN_EUROPEAN(1250),
		/**
		 * Eastern Europe(ISO - 8859-2) code page
		 */
		EASTERN_EUROPEAN_ISO(28592),
		/**
		 * Greek(ISO - 8859-7) code page
		 */
		GREEK_ISO(28597),
		/**
		 * Hebrew(ISO - 8859-8) code page
		 */
		HEBREW_ISO(28598),
		/**
		 * Japan(Shift JIS) code page
		 */
		JAPAN_SJIS(932),
		/**
		 * Latin(Windows-1252) code page
		 */
		LATIN(1252),
		/**
		 * Latin 5
		 */
		LATIN5_ISO(28599),
		/**
		 * Latin(ISO - 8859-1) code page
		 */
		LATIN_ISO(28591),
		/**
		 * Turkish(ISO - 8859-3) code page
		 */
		TURKISH_ISO(28593),
		/**
		 * US(MSDOS 437) code page
		 */
		US_MSDOS(437),
		/**
		 * Unicode UTF-8 code page
		 */
		UTF8(65001); // UTF-8.

		/**
		 * Sent to native code as the default code page.
		 */
		private final int codePageId;

		CodePage(int codePageId) {
			this.codePageId = codePageId;
		}

		final int getCodePageId() {
			return codePageId;
		}
	}

	/**
	 * Recognition confidence level
	 */
	public enum ConfidenceLevel {
		/**
		 * The ordinal is sent to native code, so the constant order fixes the level values.
		 */
		LEVEL0,
		LEVEL1,
		LEVEL2,
		/**
		 * default value
		 */
		LEVEL3,
		LEVEL4,
	}

	private int flags;
	private int blockAttributes;
	private int maxCharSize;
	private RectCollection textAreas;
	private RecognitionSpeed speed;
	private SearchMode searchMode;
	private int textHeight;
	private int fieldFlags;
	private CodePage codePage;
	private boolean autoRotate;
	private char unknownLetter;
	private ConfidenceLevel confidenceLevel;
	private Set<Language> languages;
	private String patternsFileName;
	private DataSourceSet userPatternFiles;
	private boolean useUserPatterns;
	private PatternFile patternSource;
	private String userPatternsName;

	/**
	 * Default constructor<br>
	 * Holds default values in settings.<br>
	 * maxCharSize = 0<b>;<br>
	 * speed = RecognitionSpeed.FULL<b>;<br>
	 * languages = {English}<b>;<br>
	 * textAreas = null<b>;<br>
	 * codePage = UTF8<b>;<br>
	 * unknownLetter = '^'<b>;<br>
	 * searchMode = FMA_Central<b>;<br>
	 * textHeight = 0(defaultValue)<b>;<br>
	 * flags = 0(defaultValue)<b>;<br>
	 * blockAttributes = 0(all the attributes are off)<b>;<br>
	 * fieldFlags = (1 &lt;&lt; 20) - 1<b>;<br>
	 * fineFind = false<b>;<br>
	 * autoRotate = true<b>
	 */
	public RecognitionSettings() {
		maxCharSize = 0;
		flags = 0;
		speed = RecognitionSpeed.FULL;
		searchMode = SearchMode.FMA_Central;
		textAreas = null;
		// Sets the low 20 bits: (1 << 20) - 1 = 1048575.
		fieldFlags = (1 << 20) - 1;
		autoRotate = true;
		codePage = CodePage.UTF8;
		unknownLetter = '^';
		confidenceLevel = ConfidenceLevel.LEVEL3;
		languages = EnumSet.of(Language.English);
		patternsFileName = null;
		userPatternFiles = new DataSourceSet();

		useUserPatterns = false;
		patternSource = null;
		userPatternsName = null;
		blockAttributes =0 ;
	}

	/**
	 * Adjusts searching for the text before recognition
	 * @param fineFind Searching method
	 */
	public void setFineFind(boolean fineFind) {
		if (fineFind) {
			// Bit 7 (128) of flags holds fineFind. For example, flags of 0 become 128.
			flags |= (1 << 7);
		} else {
			flags &= ~(1 << 7);
		}
	}

	
	public void setBlockAttributes(int blockAttrs ) {
		blockAttributes = blockAttrs;
	}

	/**
	 * Limits image size for recognition<br>
	 * @param maxCharSize
     *            - max char size in pixels. Negative values are stored as 0
	 *            (default)
	 */
	public void setMaxCharSize(int maxCharSize) {
		// Negative values are clamped to 0. For example, -5 is stored as 0.
		this.maxCharSize = (maxCharSize < 0) ? 0 : maxCharSize;
	}

	/**
	 * Sets expected document text height
	 * 
	 * @param textHeight
	 *            - expected text height in pixels. Default value: 0
	 */
	public void setTextHeight(int textHeight) {
		this.textHeight = textHeight;
	}

	/**@return  search mode which is used to search text areas on the image. Default value: SearchMode.FMA_Central
     */

	public SearchMode getSearchMode() {
		return searchMode;
	}

	/**
	 * @return intended text areas
	 *  Default value: null
	 */
	public RectCollection  getTextAreas() {
		return textAreas;
	}

	/**
	 * @return block attributes which are to be activated/deactivated
     */
	public int getBlockAttributes() {
		return blockAttributes;
	}

	/**
	 * Bit 8 (256) is added only here and never stored in flags, so setFineFind cannot clear it.
	 * fineFind together with user patterns gives 384.
	 */
	int getImageProcessingFlags() {
		int result = flags;
		if (useUserPatterns) {
			result |= 1 << 8;
		}
		return result;
	}

	/**
	 * @return maximum character size
	 */ 
	public int getMaxCharSize() {
		return maxCharSize;
	}

	/**
	 * @return {@code true} if fine text searching is enabled, {@code false}
	 *         otherwise
	 */ 
	public boolean isFineFind() {
		return (flags & (1 << 7)) != 0;
	}

	public ConfidenceLevel getConfidenceLevel() {
		return confidenceLevel;
	}

	/**
	 * Built-in languages are hidden while user patterns are in use.
	 */
	Set<Language> getLanguages() {
		if (useUserPatterns) {
			return EnumSet.noneOf(Language.class);
		} else {
			return languages;
		}
	}

	/**
	 * @return the recognition speed/mode (fast or slow/full)
	 */ 
	public RecognitionSpeed getRecognitionSpeed() {
		return speed;
	}

	/**
	 * @return character to use in variants words to mark unknown letters
	 */ 
	public char getUnknownLetter() {
		return unknownLetter;
	}

	String getPatternsFileName() {
		if (useUserPatterns) {
			return userPatternsName;
		} else {
			return patternsFileName;
		}
	}

	/**
	 * With user patterns, a fresh single-entry Realm is built from patternSource, which must then
	 * be non-null.
	 */
	DataSourceSet getUserPatternFiles() {

		if (useUserPatterns) {
			DataSourceSet realm = new DataSourceSet();
			realm.add(new PatternKey(patternSource.getLanguageId(), patternSource.getFileName()));
			return realm;
		} else {
			return userPatternFiles;
		}
	}

	/**
	 * @return expected text height in pixels
	 */ 
	public int getTextHeight() {
		return textHeight;
	}

	/**
	 * @return field flags
	 */ 
	public int getFieldFlags() {
		return fieldFlags;
	}

	public CodePage getCodePage() {
		return codePage;
	}

	/**
	 * @return whether barcodes automatic rotation is permitted
	 */ 
	public boolean isAutoRotate() {
		return autoRotate;
	}



	public void setSearchMode(SearchMode value) {
		searchMode = value;
	}



	public void setTextAreas(RectCollection value) {
		textAreas = value;
	}

	public void setFieldFlags(int value) { //FIXME bit flags enum??
		fieldFlags = value;
	}

	/**
	 * Copies the set so later changes by the caller have no effect. The empty case is separate
	 * because EnumSet.copyOf throws on an empty collection that is not an EnumSet.
	 */
	public void setLanguages(Set<Language> values) {
		if (values == null) {
			throw new NullPointerException("recognitionLanguages is null.");
		}
		if (values.size() > 0) {
			languages = EnumSet.copyOf(values);
		} else {
			languages = EnumSet.noneOf(Language.class);
		}
	}

	/**
	 * A null file name is allowed only with an empty list. This method does not change
	 * useUserPatterns.
	 */
	public void setUserPatterns(String userPatternsDataFileName, Collection<PatternFile> userLanguages) {
		if (userLanguages == null) {
			throw new NullPointerException("userLanguages is null.");
		}
		if (userPatternsDataFileName == null && !userLanguages.isEmpty()) {
			throw new NullPointerException("userPatternsDataFileName is null while userLanguages is not null.");
		}
		DataSourceSet realm = new DataSourceSet();

		for (PatternFile file : userLanguages) {
			realm.add(new PatternKey(file.getLanguageId(), file.getFileName()));
		}
		patternsFileName = userPatternsDataFileName;
		userPatternFiles = realm;
	}

	/**
	 * Copy constructor
	 * @param other
	 */
	public RecognitionSettings(RecognitionSettings other) {
		this.maxCharSize = other.maxCharSize;
		this.flags = other.flags;
		this.speed = other.speed;
		this.searchMode = other.searchMode;
		this.textHeight = other.textHeight;
		this.textAreas = other.textAreas;
		this.fieldFlags = other.fieldFlags;
		this.autoRotate = other.autoRotate;
		this.codePage = other.codePage;
		this.unknownLetter = other.unknownLetter;
		this.confidenceLevel = other.confidenceLevel;
		this.languages = EnumSet.copyOf(other.languages);
		this.patternsFileName = other.patternsFileName;
		this.userPatternFiles = (DataSourceSet) other.userPatternFiles.clone();
		this.useUserPatterns = other.useUserPatterns;
		this.patternSource = other.patternSource;
		this.userPatternsName = other.userPatternsName;
        this.blockAttributes = other.blockAttributes;
	}
	
	/**
	 * User pattern files exclude built-in languages, so the languages must be set to empty before
	 * user patterns are used. Otherwise this throws IllegalStateException. The set drops
	 * duplicates.
	 */
	Set<PatternFile> collectLanguageSources() {
        Set<PatternFile> sources = new HashSet<PatternFile>();
        DataSourceSet userPatterns = this.getUserPatternFiles();
        if (userPatterns.size() > 0) {
            if (languages.size() != 0) {
                throw new IllegalStateException("Wrong configuration: user-provided languages disable built-in languages.");
            }
            sources.addAll(userPatterns);
        } else {
            sources.addAll(this.getLanguages());
        }
		return sources;
	}
}
