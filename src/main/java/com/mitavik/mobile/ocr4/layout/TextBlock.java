package com.mitavik.mobile.ocr4.layout;

/**
 * One text block of a layout; arrays of blocks are handed to the full-text frame merger.
 */
public class TextBlock {
}
