/*
 * A HashSet of PatternKey values that adds no members of its own.
 */
package com.mitavik.mobile.ocr4;

import java.util.HashSet;

final class DataSourceSet extends HashSet<PatternKey> {
}
