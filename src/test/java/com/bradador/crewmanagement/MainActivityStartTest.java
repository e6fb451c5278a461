/*
 * Launches MainActivity under Robolectric and checks three things: the application is
 * MainApplication, Flow's history starts at the welcome screen, and that screen's three buttons
 * are shown.
 */
package com.bradador.crewmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bradador.crewmanagement.widget.WelcomeView;

import flow.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startsOnTheWelcomeScreenWithItsButtons() {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work queued during setup before anything is inspected.
        ShadowLooper.idleMainLooper();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        View content = activity.findViewById(R.id.content);
        assertEquals(WelcomeView.KEY, Flow.get(content).getHistory().top());
        for (int id : new int[] {R.id.button_work_with_us, R.id.button_news, R.id.button_about_us}) {
            // isShown needs the view and every ancestor to be visible, so this also fails if the
            // welcome screen itself is hidden.
            assertTrue(activity.findViewById(id).isShown());
        }
    }
}
