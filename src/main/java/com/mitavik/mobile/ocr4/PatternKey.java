/*
 * Identifies a custom pattern or dictionary by a numeric code and an optional file name; a key
 * with a file name counts as a dictionary, and no key is compound or keyword-enabled.
 */
package com.mitavik.mobile.ocr4;

/**
 * Key identifying a custom pattern or dictionary file.
 */
public class PatternKey implements PatternFile {
    private final int code;
    private final String fileName;

    public PatternKey(int code, String fileName) {
        this.code = code;
        this.fileName = fileName;
    }

    @Override
    public int getLanguageId() {
        return code;
    }

    @Override
    public boolean isDictionary() {
        return (fileName != null);
    }

    @Override
    public boolean isPatternsOnly() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof PatternKey) {
            PatternKey other = (PatternKey) obj;
            // Keys are equal when the codes match and both names are null or equal; hashing by
            // code alone keeps equal keys in one bucket, e.g. (5,"a") and (5,"b") share hash 5 but
            // are not equal.
            if (other.code == code) {
                if ((this.fileName == null) && (other.fileName == null)) {
                    return true;
                }
                if ((fileName != null) && (fileName.equals(other.fileName))) {
                    return true;
                }
            }
        }
        return equal;
    }
}
