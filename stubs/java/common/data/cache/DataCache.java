// Stand-in for common.data.cache.DataCache, a utility type bundled with the Mitavik OCR SDK and
// not served by any registry. The SDK only declares fields of this type (ocr4.Engine).
package common.data.cache;

public interface DataCache<T> {
}
