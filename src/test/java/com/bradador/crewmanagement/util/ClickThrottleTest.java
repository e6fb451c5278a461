/*
 * Checks that after ClickThrottle.reset, an object that was throttled lets the next click through
 * again.
 */
package com.bradador.crewmanagement.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickThrottleTest {

    @Test
    public void resetLetsTheNextClickThrough() {
        Object view = new Object();
        assertFalse(ClickThrottle.isThrottled(view));
        // A second check made at once is throttled.
        assertTrue(ClickThrottle.isThrottled(view));
        ClickThrottle.reset(view);
        assertFalse(ClickThrottle.isThrottled(view));
    }
}
