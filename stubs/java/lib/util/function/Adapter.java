// Stand-in for lib.util.function.Adapter, a utility type bundled with the Mitavik OCR SDK and not
// served by any registry. ocr4.LanguageOrderAdapter and LanguageTypeAdapter implement it (no
// methods) and ocr4.Engine keeps them as DataCache<PatternFile> fields.
package lib.util.function;

import common.data.cache.DataCache;

@SuppressWarnings("rawtypes")
public interface Adapter<T> extends DataCache {
}
