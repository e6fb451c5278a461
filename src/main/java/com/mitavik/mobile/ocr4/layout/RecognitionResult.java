package com.mitavik.mobile.ocr4.layout;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Items of a frame recognition result. Built by native code only.
 */
public class RecognitionResult {
    private final ArrayList<ResultItem> items = new ArrayList<ResultItem>();

    public Collection<ResultItem> getItems() {
        return items;
    }
}
