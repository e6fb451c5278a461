/*
 * Keyword strategy for PatternLoader.LoaderBase: it takes the keys unfiltered, loads keyword data
 * for each key whose isEnabled is true, and passes the handles to nativeSetKeywords.
 */
package com.mitavik.mobile.ocr4;

import java.io.IOException;

class KeywordLoader extends PatternLoader.LoaderBase {

    final PatternLoader owner;

    KeywordLoader(PatternLoader owner) {
        this.owner = owner;
    }

    @Override
    public boolean applyNative(RecognitionContext context, long[] handles) {
        return context.nativeSetKeywords(handles);
    }

    @Override
    public boolean needsLoad(PatternFile file) {
        return file.isEnabled();
    }

    @Override
    public DataArray loadResource(PatternFile file) throws IOException {
        // The cast assumes every enabled key is a Language; PatternKey.isEnabled is always false,
        // so a PatternKey never gets here.
        return Engine.getInstance().readKeywordData((Language) file);
    }
}
