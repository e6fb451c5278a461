package com.bradador.crewmanagement.util;

import androidx.collection.LruCache;

/**
 * Throttles repeated clicks on the same object, keeping the last click timestamps in an LRU cache.
 */
public final class ClickThrottle {

    private static final LruCache<Object, Long> cache = new LruCache<>(1024);

    public static boolean isThrottled(final Object obj) {
        return isThrottled(obj, 500L);
    }

    /**
     * A throttled call leaves the stored time unchanged, so the window counts from the last
     * accepted click. With 500 ms, clicks at 0, 300 and 600 ms give false, true, false.
     */
    public static boolean isThrottled(final Object obj, final long msecs) {
        final long currentTime = System.currentTimeMillis();

        final Long timestamp = cache.get(obj);

        // If we have not previously clicked on this object, set the timestamp and return
        if(timestamp == null) {
            cache.put(obj, currentTime);
            return false;
        }

        // If enough time has passed between the last click, update the timestamp and return
        if(currentTime - timestamp >= msecs) {
            cache.put(obj, currentTime);
            return false;
        }

        // Throttle object if logic doesn't match one of these cases
        return true;
    }

    /**
     * Forgets the last click on the object, so its next click is let through at once.
     */
    public static void reset(final Object obj) {
        cache.remove(obj);
    }
}
