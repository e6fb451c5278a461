// Stand-in for android.support.v4.util.Pools of the pre-AndroidX support library (not served
// here). Fresco 1.13's decoders name it; an Android Gradle build would rewrite Fresco to AndroidX
// (Jetifier), which no step here does. It is AndroidX's Pools under the old name.
package android.support.v4.util;

public final class Pools {

    private Pools() {
    }

    public static class SynchronizedPool<T> extends androidx.core.util.Pools.SynchronizedPool<T> {

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }
    }
}
