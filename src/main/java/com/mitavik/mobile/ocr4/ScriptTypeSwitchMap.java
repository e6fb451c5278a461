/*
 * Maps each Engine.PatternType ordinal to a case number from 1 to 6 as a switch lookup table; any
 * ordinal not listed stays 0.
 */
package com.mitavik.mobile.ocr4;

class ScriptTypeSwitchMap {
    /**
     * Sized by the count of PatternType values, so every ordinal indexes in range.
     */
    static final int[] $SwitchMap$com$mitavik$mobile$ocr4$Engine$ScriptType = new int[Engine.PatternType.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError for its entry only and the other entries are still set.
        try {
            $SwitchMap$com$mitavik$mobile$ocr4$Engine$ScriptType[Engine.PatternType.EUROPEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mitavik$mobile$ocr4$Engine$ScriptType[Engine.PatternType.CJK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mitavik$mobile$ocr4$Engine$ScriptType[Engine.PatternType.KOREAN_SPECIFIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mitavik$mobile$ocr4$Engine$ScriptType[Engine.PatternType.KOREAN_HANJA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mitavik$mobile$ocr4$Engine$ScriptType[Engine.PatternType.MRZ.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mitavik$mobile$ocr4$Engine$ScriptType[Engine.PatternType.PASSPORT_RU.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
