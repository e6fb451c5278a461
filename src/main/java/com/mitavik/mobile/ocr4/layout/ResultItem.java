package com.mitavik.mobile.ocr4.layout;

/**
 * One item of a frame recognition result with its recognized value. Built by native code only.
 */
public class ResultItem {
    private ItemValue value;

    public ItemValue getValue() {
        return value;
    }

    /**
     * A recognized value and the checksum that identifies it between frames.
     */
    public static class ItemValue {
        private int checksum;

        public int getChecksum() {
            return checksum;
        }
    }
}
