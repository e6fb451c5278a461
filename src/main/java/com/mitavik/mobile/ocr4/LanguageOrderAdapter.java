/*
 * Implements Adapter over Language values, keeping the Engine it was given.
 */
package com.mitavik.mobile.ocr4;

import lib.util.function.Adapter;

class LanguageOrderAdapter implements Adapter<Language>{

    final Engine engine;

    /**
     * The engine is stored as given, with no null check.
     */
    LanguageOrderAdapter(Engine engine) {
        this.engine = engine;
    }
}
