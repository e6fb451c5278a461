package com.bradador.crewmanagement;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Test helper: waits for work that the app finishes on other threads and on the main thread. */
public final class Frames {

    private Frames() {
    }

    /** Runs frames (main-thread results wait for the next frame here) until done or 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Runs frames of 16 ms, a display's pace, until the condition holds; fails after that many. */
    public static void waitFor(int frames, BooleanSupplier condition) {
        for (int i = 0; i < frames && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
