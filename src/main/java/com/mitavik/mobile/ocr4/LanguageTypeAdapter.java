/*
 * Implements Adapter over Language values, keeping the Engine it was given.
 */
package com.mitavik.mobile.ocr4;

import lib.util.function.Adapter;

class LanguageTypeAdapter implements Adapter<Language>{

    final Engine engine;

    LanguageTypeAdapter(Engine engine) {
        this.engine=engine;
    }
}
