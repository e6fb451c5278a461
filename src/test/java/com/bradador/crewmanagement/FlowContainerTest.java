/*
 * Checks under Robolectric that, after the history is replaced and the app navigates further, the
 * last view stacked in MainActivity's content container is the screen on top of Flow's history.
 * The sequence mixes plain set calls with a forward setHistory reset, then ends by returning to
 * the welcome screen.
 */
package com.bradador.crewmanagement;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.bradador.crewmanagement.widget.WelcomeView;
import com.bradador.crewmanagement.widget.auth.ForgotPasswordView;
import com.bradador.crewmanagement.widget.auth.SignInView;

import flow.Direction;
import flow.Flow;
import flow.History;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The screens MainActivity stacks follow Flow's history, so going back to a screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class FlowContainerTest {

    @Test
    public void goingBackToWelcomeAfterReturningToSignInShowsWelcome() {
        // With frames paused, no frame runs until idleMainLooper moves the clock below.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup content = controller.get().findViewById(R.id.content);
        Flow flow = Flow.get(content);
        flow.set(SignInView.KEY);
        flow.set(ForgotPasswordView.KEY);
        // As the e-mail confirmation screen's "sign in" does: Welcome and a fresh sign-in, forward.
        flow.setHistory(History.emptyBuilder().push(WelcomeView.KEY).push(SignInView.KEY).build(), Direction.FORWARD);
        flow.set(ForgotPasswordView.KEY);
        flow.set(WelcomeView.KEY);
        // Advances the main looper by one 16 ms frame so queued work for that span runs before the
        // container is inspected.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);

        // The last child is the one drawn on top, so it must be a WelcomeView after the final
        // set(WelcomeView.KEY).
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof WelcomeView);
        // Runs pause, stop and destroy so the activity finishes its lifecycle before the test
        // returns.
        controller.pause().stop().destroy();
    }
}
