/*
 * Empty interface that ContextHolder implements and Recognizer extends.
 */
package com.mitavik.mobile.ocr4;

interface ResourceHandle {
}
