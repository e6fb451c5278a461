package com.mitavik.mobile.ocr4;

/**
 * A user-provided language data file.
 */
public interface PatternFile {

    /**
     * Returns the language ID
     * @return a language ID
     */
    int getLanguageId();

    /**
     * Returns whether the file contains dictionary data
     * @return true if the file contains dictionary data, false otherwise
     */
    boolean isDictionary();

    /**
     * Returns whether the file provides patterns information
     * @return true if the files contains patterns information, false otherwise
     */
    boolean isPatternsOnly();

    /**
     * Returns whether the file is enabled
     * @return true if the file is enabled, false otherwise
     */
    boolean isEnabled();
    
    /**
     * Returns the file name
     * @return name of file with source data
     */
    String getFileName();
}
