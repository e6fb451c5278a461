package com.bradador.crewmanagement;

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
}
