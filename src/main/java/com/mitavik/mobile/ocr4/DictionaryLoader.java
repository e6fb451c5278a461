/*
 * Dictionary strategy for PatternLoader.LoaderBase: it replaces compound languages with their
 * parts, loads only keys marked as dictionaries through the engine, and passes the resulting
 * handles to nativeSetDictionaries.
 */
package com.mitavik.mobile.ocr4;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

class DictionaryLoader extends PatternLoader.LoaderBase {

    final PatternLoader owner;

    DictionaryLoader(PatternLoader owner) {
        this.owner = owner;
    }

    @Override
    public Set<PatternFile> filterKeys(Set<PatternFile> keys) {
        Set<PatternFile> newKeys = new HashSet<PatternFile>(keys);

        for (PatternFile file : keys) {
            if (file.isPatternsOnly()) {
                newKeys.remove(file);
                // PatternKey.isPatternsOnly always returns false, so only Language keys reach this
                // cast; Mixed becomes English and Russian, while WestEuropean falls to expand's
                // default and is added back unchanged.
                for (Language language : Language.expand((Language) file)) {
                    newKeys.add(language);
                }
            }
        }

        return newKeys;
    }

    @Override
    public boolean needsLoad(PatternFile file) {
        return file.isDictionary();
    }

    @Override
    public boolean applyNative(RecognitionContext context, long[] handles) {
        return context.nativeSetDictionaries(handles);
    }

    @Override
    public DataArray loadResource(PatternFile file) throws IOException {
        return Engine.getInstance().readDictionaryData(file);
    }
}
