/*
 * Detects test runs by probing the classpath for the Espresso and Robolectric entry classes. Each
 * probe runs once under the class lock, and its result is cached for every later call.
 * isTestEnvironment combines the two probes, and other utilities use it to skip crash reporting
 * and Espresso idling work in normal runs.
 */
package com.bradador.crewmanagement.util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TestEnvironment {

    /**
     * Null until the first probe runs; the null check inside the synchronized block ensures
     * Class.forName runs at most once per probe.
     */
    private static AtomicBoolean robolectricPresent;
    private static AtomicBoolean espressoPresent;

    public static boolean isEspressoPresent() {
        synchronized (TestEnvironment.class) {
            if (espressoPresent == null) {
                boolean found;
                try {
                    Class.forName("androidx.test.espresso.Espresso");
                    found = true;
                }
                catch (ClassNotFoundException e) {
                    found = false;
                }
                espressoPresent = new AtomicBoolean(found);
            }
            return espressoPresent.get();
        }
    }

    public static boolean isTestEnvironment() {
        // Robolectric is checked first; when it is found, the Espresso probe is not run.
        return isRobolectricPresent() || isEspressoPresent();
    }

    public static boolean isRobolectricPresent() {
        synchronized (TestEnvironment.class) {
            if (robolectricPresent == null) {
                boolean found;
                try {
                    // Only a missing class counts as absent; any other error from loading the
                    // class propagates to the caller and nothing is cached.
                    Class.forName("org.robolectric.RobolectricTestRunner");
                    found = true;
                }
                catch (ClassNotFoundException e) {
                    found = false;
                }
                robolectricPresent = new AtomicBoolean(found);
            }
            return robolectricPresent.get();
        }
    }
}
