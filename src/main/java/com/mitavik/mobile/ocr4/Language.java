package com.mitavik.mobile.ocr4;

import java.util.EnumSet;
import java.util.Set;

/**
 * Specifies the language for which the OCR engine is to be tuned.
 */
@SuppressWarnings("UnusedDeclaration")
public enum Language implements PatternFile {
    /// The language is not specified.
    Undefined,
    /// Afrikaans
    Afrikaans,
    /// Albanian
    Albanian,
    /// Basque
    Basque,
    /// Breton
    Breton,
    /// Bulgarian
    Bulgarian("Bulgar", false),
    /// Byelorussian
    Byelorussian,
    /// Catalan
    Catalan,
    /// Chechen
    Chechen,
    /// Crimean-Tatar language
    CrimeanTatar,
    /// Croatian
    Croatian,
    /// Czech
    Czech("Czech", true),
    /// Danish
    Danish("Danish", true),
    /// Dutch
    Dutch("Dutch", true),
    /// Dutch (Belgian)
    DutchBelgian("Flemmish", false),
    /// English
    English("English", true),
    /// Estonian
    Estonian("Eston", true),
    /// Fijian
    Fijian,
    /// Finnish
    Finnish("Finnish", true),
    /// French
    French("French", true),
    /// German
    German("German", true),
    /// German (New Spelling)
    GermanNewSpelling("GermanNS", false),
    /// Greek
    Greek("Greek", true),
    /// Hawaiian
    Hawaiian,
    /// Hungarian
    Hungarian,
    /// Icelandic
    Icelandic,
    /// Indonesian
    Indonesian("Indones", true),
    /// Irish
    Irish,
    /// Italian
    Italian("Italian", true),
    /// Kabardian
    Kabardian,
    /// Latin
    Latin,
    /// Latvian
    Latvian,
    /// Lithuanian
    Lithuanian,
    /// Macedonian
    Macedonian,
    /// Malay
    Malay,
    /// Maori
    Maori,
    /// Mixed
    Mixed,
    /// Moldavian
    Moldavian,
    /// Mongol
    Mongol,
    /// Norwegian
    Norwegian,
    /// Norwegian Bokmal
    NorwegianBokmal("NorwBok", true),
    /// Norwegian Nynorsk
    NorwegianNynorsk("NorwNyn", true),
    /// Ossetic
    Ossetic,
    /// Polish
    Polish("Polish", true),
    /// Portuguese
    Portuguese("Portug", true),
    /// Portuguese (Brazilian)
    PortugueseBrazilian("Brazil", true),
    /// Provencal
    Provencal,
    /// Rhaeto-Romanic
    RhaetoRomanic,
    /// Romanian
    Romanian,
    /// Russian
    Russian("Russian", true),
    /// Samoan
    Samoan,
    /// Serbian
    Serbian,
    /// Slovak
    Slovak,
    /// Slovenian
    Slovenian,
    /// Spanish
    Spanish("Spanish", true),
    /// Swahili
    Swahili,
    /// Swedish
    Swedish("Swedish", true),
    /// Tagalog
    Tagalog,
    /// Tatar
    Tatar,
    /// Turkish
    Turkish("Turkish", true),
    /// Ukrainian
    Ukrainian("Ukrain", true),
    /// Welsh
    Welsh,
    /// Digits
    Digits,
    /// West European
    WestEuropean("WestEuropean", true),
    /// ChineseSimplified
    ChineseSimplified(true),
    /// ChineseTraditional
    ChineseTraditional(true),
    /// Japanese
    Japanese(true),
    /// Korean
    Korean(true),
    /// Korean Hangul
    KoreanHangul(false),
    /// Korean Hanja
    KoreanHanja(false),
    /**
     * OCR for MRZ (machine-readable zone)
     */
    MRZ,
    /**
     * OCR for Russian passport.
     */
    Passport_RU("Passport_RU", false),
    /**
     * OCR for Russian passport.
     */
    Passport_RU_RegExp,
    /**
     * OCR for Russian passport.
     */
    Passport_RU_Numbers("Passport_RU_Numbers", false),

    /**
     * getLanguageId uses ordinals, so inserting or reordering constants above changes the ids. For
     * example, Undefined is 0 and Afrikaans is 1.
     */
    ;

    /**
     * Mixed becomes English and Russian, and Norwegian becomes Bokmal and Nynorsk. Everything
     * else, WestEuropean included, maps to itself.
     */
    static public Language[] expand(Language language) {
        switch (language) {
            case Mixed:
                return new Language[]{English, Russian};
            case Norwegian:
                return new Language[]{NorwegianBokmal, NorwegianNynorsk};
            default:
                return new Language[]{language};
        }
    }

    // Dictionary-based pattern
    private boolean hasDictionary = false;
    private boolean supportsKeywords = false;
    /**
     * Defaults to the constant's name unless a file name is given.
     */
    private String fileName;
    private static final Set<Language> cjkLanguages = EnumSet.of(ChineseSimplified,
            ChineseTraditional, Japanese,
            Korean, KoreanHanja, KoreanHangul);
    private static final Set<Language> hangulLanguages = EnumSet.of(Korean, KoreanHanja, KoreanHangul);
    // Languages that are replaced by their parts when dictionaries are loaded.
    private static final Set<Language> compoundLanguages = EnumSet.of(Mixed, Norwegian, WestEuropean);

    Language() {
        this.fileName = this.name();
    }

    Language(boolean supportsKeywords) {
        this.supportsKeywords = supportsKeywords;
        fileName = this.name();
    }

    Language(String fileName, boolean supportsKeywords) {
        hasDictionary = true;
        this.supportsKeywords = supportsKeywords;
        this.fileName = fileName;
    }

    /**
     * MRZ and Passport_RU share id 1024. The other passport languages get 1025 and 1026. All other
     * constants use their ordinal.
     */
    @Override
    public int getLanguageId() {
        switch (this) {
            case MRZ:
            case Passport_RU:
                return 1024;
            case Passport_RU_RegExp:
                return 1025;
            case Passport_RU_Numbers:
                return 1026;
            default:
                return this.ordinal();
        }
    }

    @Override
    public boolean isDictionary() {
        return hasDictionary;
    }

    /**
     * WestEuropean is compound but expands to itself, so the dictionary filter removes it and adds
     * it back.
     */
    @Override
    public boolean isPatternsOnly() {
        return compoundLanguages.contains(this);
    }

    @Override
    public boolean isEnabled() {
        // Whether keyword data is loaded for this language.
        return supportsKeywords;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    public boolean isCjk() {
        return cjkLanguages.contains(this);
    }

    public boolean isHangul() {
        return hangulLanguages.contains(this);
    }

    /**
     * True for Korean and KoreanHangul, false for KoreanHanja.
     */
    public boolean isCjkNonHanja() {
        return isCjk() && (this != KoreanHanja);
    }

    /**
     * True for every constant except Undefined, including MRZ and the passport languages.
     */
    public boolean isDefined() {
        return (this != Undefined);
    }

    public boolean isKoreanHanja() {
        return (this == KoreanHanja);
    }

    /**
     * Includes KoreanHanja, because it is in the hangul set.
     */
    public boolean isKoreanSpecific() {
        return isHangul();
    }

    public boolean isMrz() {
        return (this == MRZ);
    }

    public boolean isPassportRu() {
        return (this == Passport_RU || this == Passport_RU_RegExp || this == Passport_RU_Numbers);
    }
}
