package com.mitavik.mobile.ocr4;

import com.mitavik.mobile.ocr4.layout.TextAreasResult;

/**
 * Full-text merger recognition result
 */
public class FullTextResult extends RecognitionResult {
    /**
     * The recognition context is attached to this in getFullTextResultOnPhoto so its native memory
     * can be freed.
     */
    TextAreasResult image;

    /**
     * Returns recognized text areas
     * @return recognized text areas
     */
    public TextAreasResult getImage() {
        throw null;
    }
}
