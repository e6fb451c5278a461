/*
 * Loads and caches native pattern, dictionary and keyword data and passes their handles to a
 * RecognitionContext. Dictionaries and keywords share the algorithm in LoaderBase.loadInto, with
 * DictionaryLoader and KeywordLoader deciding which keys to load, how to read them and which
 * native setter to call; each kind has its own lock and cache map. applyPatterns works out the
 * needed built-in pattern types from the selected languages, loads missing data and the user
 * pattern file under userPatternsLock, then calls nativeSetPatterns. Nothing in this class evicts
 * cached data except user patterns, which are freed when a different file name is requested.
 */
package com.mitavik.mobile.ocr4;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PatternLoader {

    abstract static class LoaderBase {
        /**
         * Filters the keys, drops those already cached, loads the rest that needsLoad accepts,
         * then collects the handle of every cached key in the filtered set for applyNative; e.g.
         * dictionaries {English, Russian} with English cached read only Russian and pass both
         * handles.
         */
        final void loadInto(RecognitionContext context, Object lock, Map<PatternFile, DataArray> cache, Set<PatternFile> keys) throws IOException {
            Set<PatternFile> keysSet = filterKeys(keys);
            List<Long> handles = new ArrayList<Long>();
            Set<PatternFile> needKeys = new HashSet<PatternFile>(keysSet);
            // Checking the cache and loading happen under one lock, so two threads sharing it
            // cannot both read the same missing key.
            synchronized (lock) {
                for (PatternFile key : cache.keySet()) {
                    if (needKeys.contains(key)) {
                        needKeys.remove(key);
                    }
                }
                for (PatternFile key : needKeys) {
                    // Keys rejected here are never cached, so they are examined again on every
                    // call and add no handle.
                    if (needsLoad(key)) {
                        cache.put(key, loadResource(key));
                    }
                }
                // Handles come out in the cache's iteration order, not in the order the keys were
                // given.
                for (PatternFile key : cache.keySet()) {
                    if (keysSet.contains(key)) {
                        handles.add(cache.get(key).getHandle());
                    }
                }
            }
            // Unboxed into a primitive array for the native call, which runs after the lock is
            // released.
            long[] h = new long[handles.size()];
            int i = 0;
            for (long l : handles) {
                h[i++] = l;
            }
            if (!applyNative(context, h)) {
                throw new OutOfMemoryError();
            }
        }

        /**
         * @param keys the Language and PatternKey items to be analyzed.
         * @return the keys to be loaded.
         */
        public Set<PatternFile> filterKeys(Set<PatternFile> keys) {
            // The default passes the caller's set through; loadInto works on a copy, so this set
            // is not modified.
            return keys;
        }

        /**
         * Receives the handles collected by loadInto; returning false makes loadInto throw
         * OutOfMemoryError.
         */
        public abstract boolean applyNative(RecognitionContext context, long[] handles);

        /**
         * Keys answering false are neither loaded nor cached.
         */
        public abstract boolean needsLoad(PatternFile key);

        /**
         * @param key the Language and PatternKey item to be loaded.
         * @return loaded resource
         */
        public abstract DataArray loadResource(PatternFile key) throws IOException;
    }

    // Guards the user patterns and the pattern cache.
    private final Object userPatternsLock = new Object();
    /**
     * One lock per lazily loaded resource, so find-text, dictionary and keyword loading do not
     * block each other or pattern loading.
     */
    private final Object findTextLock = new Object();
    private final Object dictionaryLock = new Object();
    private final Object keywordLock = new Object();

    /**
     * Built-in pattern data per type, filled on demand in applyPatterns under userPatternsLock.
     */
    private final Map<Engine.PatternType, DataArray> patternCache = new EnumMap<Engine.PatternType, DataArray>(Engine.PatternType.class);
    /**
     * PatternKey entries match by code and file name, Language entries by enum identity.
     */
    private final Map<PatternFile, DataArray> dictionaryCache = new HashMap<PatternFile, DataArray>();
    private final Map<PatternFile, DataArray> keywordCache = new HashMap<PatternFile, DataArray>();
    /**
     * The loaded user pattern file and its name are replaced together when a different name is
     * requested.
     */
    private DataArray userPatterns = null;
    private DataArray findTextPatterns = null;

    private String userPatternsName = null;

    private final LoaderBase dictionaryLoader = new DictionaryLoader(this);
    private final LoaderBase keywordLoader = new KeywordLoader(this);

    /**
     * Loads the dictionaries for the given settings and passes them to the recognition context.
     */
    public void loadDictionaries(RecognitionContext context, RecognitionSettings settings) throws IOException {
        dictionaryLoader.loadInto(context, dictionaryLock, dictionaryCache, settings.collectLanguageSources());
    }

    /**
     * Reads the FindText pattern file once for all contexts, then sets its handle on the given
     * context outside the lock.
     */
    public void applyFindText(RecognitionContext context, RecognitionSettings settings) throws IOException {
        synchronized (findTextLock) {
            if (findTextPatterns == null) {
                findTextPatterns = Engine.getInstance().readPatternFile("FindText");
            }
        }
        context.nativeSetFindTextPatterns(findTextPatterns.getHandle(), 0);
    }

    /**
     * Loads the patterns for the given settings and passes them to the recognition context.
     */
    public void applyPatterns(RecognitionContext context, RecognitionSettings settings) throws IOException {
        boolean cjk = false;
        boolean europeanPatterns = false;
        boolean koreanSpecific = false;
        boolean hasKoreanHanja = false;
        boolean mrz = false;
        boolean passport_ru = false;
        boolean userPatterns;
        boolean isBuiltin;
        boolean europeanEnabled;
        boolean koreanHanja;

        // Flags are OR-ed over all languages, e.g. {English, KoreanHanja} sets europeanPatterns,
        // koreanSpecific and hasKoreanHanja while cjk stays false, so koreanHanja becomes true.
        for (Language language : settings.getLanguages()) {
            europeanPatterns |= language.isDefined();
            cjk |= language.isCjkNonHanja();
            koreanSpecific |= language.isKoreanSpecific();
            hasKoreanHanja |= language.isKoreanHanja();
            mrz |= language.isMrz();
            passport_ru |= language.isPassportRu();
        }

        isBuiltin = mrz || passport_ru;
        userPatterns = !settings.getUserPatternFiles().isEmpty();

        // European patterns are used only when neither user nor built-in patterns are.
        europeanEnabled = europeanPatterns && !(isBuiltin || userPatterns);

        // Throws only when nothing is usable, e.g. an empty language list, or only Undefined, with
        // no user pattern files.
        if (!europeanEnabled && !(isBuiltin || userPatterns)) {
            throw new IllegalStateException("European or user patterns should be loaded.");
        }

        // Hanja patterns load separately only when no other CJK language brings in the CJK
        // patterns: {Korean, KoreanHanja} sets cjk, so koreanHanja is false.
        koreanHanja = hasKoreanHanja && !cjk;

        // Records which built-in pattern types this call needs; the cache loop below consults it
        // per type.
        Map<Engine.PatternType, Boolean> needLoad = new EnumMap<Engine.PatternType, Boolean>(Engine.PatternType.class);
        needLoad.put(Engine.PatternType.EUROPEAN, europeanEnabled);
        needLoad.put(Engine.PatternType.CJK, cjk);
        needLoad.put(Engine.PatternType.KOREAN_SPECIFIC, koreanSpecific);
        needLoad.put(Engine.PatternType.MRZ, mrz);
        needLoad.put(Engine.PatternType.PASSPORT_RU, passport_ru);
        needLoad.put(Engine.PatternType.KOREAN_HANJA, koreanHanja);

        // Make sure data for all needed patterns is loaded before it is passed to native code.
        long europeanHandle = 0;
        long cjkHandle = 0;
        long koreanSpecificHandle = 0;
        long koreanHanjaHandle = 0;
        long userPatternHandle = 0;

        // User file loading, cache filling and the native call all run under this lock, so one
        // call's handles cannot be freed by another call switching the user file.
        synchronized (userPatternsLock) {
            // Loading user profile.
            // Keep in synchronized block to ensure only one thread loads patterns into DataArray.
            if (userPatterns) {
                String userPatternsName = settings.getPatternsFileName();
                if (userPatternsName == null) {
                    throw new IllegalStateException("Unknown user patterns name");
                }
                // Reload when nothing is loaded or the name differs; freeing the old data first
                // means only one user pattern file is held at a time.
                if (this.userPatterns == null ||
                        !userPatternsName.equals(this.userPatternsName)) {
                    if (this.userPatterns != null) {
                        this.userPatterns.free();
                    }
                    this.userPatterns = Engine.getInstance().readPatternFile(userPatternsName);
                    this.userPatternsName = userPatternsName;
                }
            }

            // Only needed types missing from the cache are read; once loaded a type stays cached
            // for later calls that do not need it.
            for (Engine.PatternType type : Engine.PatternType.values()) {
                Boolean enabled = needLoad.get(type);
                DataArray data = patternCache.get(type);
                if (enabled && (data == null)) {
                    data = Engine.getInstance().readPatternData(type);
                    patternCache.put(type, data);
                }
            }

            if (europeanEnabled) {
                europeanHandle = patternCache.get(Engine.PatternType.EUROPEAN).getHandle();
            }
            if (cjk) {
                cjkHandle = patternCache.get(Engine.PatternType.CJK).getHandle();
            }
            if (koreanSpecific) {
                koreanSpecificHandle = patternCache.get(Engine.PatternType.KOREAN_SPECIFIC).getHandle();
            }
            if (koreanHanja) {
                koreanHanjaHandle = patternCache.get(Engine.PatternType.KOREAN_HANJA).getHandle();
            }

            if (userPatterns) {
                userPatternHandle = this.userPatterns.getHandle();
            }
            // MRZ and Passport_RU patterns travel in the user-pattern slot, so each excludes user
            // pattern files and the other: e.g. MRZ plus a user pattern file throws here.
            if (mrz) {
                if (userPatternHandle != 0) {
                    throw new IllegalArgumentException("User patterns can't be used with MRZ");
                }
                userPatternHandle = patternCache.get(Engine.PatternType.MRZ).getHandle();
            }
            if (passport_ru) {
                if (userPatternHandle != 0) {
                    throw new IllegalArgumentException("User patterns can't be used with PassportRu");
                }
                userPatternHandle = patternCache.get(Engine.PatternType.PASSPORT_RU).getHandle();
            }

            // European patterns are not passed together with user, MRZ or PassportRu patterns.
            if (userPatternHandle != 0) {
                europeanHandle = 0;
            }
            // Apply loaded pattern files to recognition context.
            if (!context.nativeSetPatterns(
                    europeanHandle, cjkHandle, koreanSpecificHandle, koreanHanjaHandle, userPatternHandle)) {
                // A false result from native code is reported as OutOfMemoryError, as in loadInto.
                throw new OutOfMemoryError();
            }
        }
    }
}
