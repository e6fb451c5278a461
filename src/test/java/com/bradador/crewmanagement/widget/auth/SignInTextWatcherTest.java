/*
 * Puts a SignInView into a plain AppCompatActivity and attaches a SignInPresenter. It then types
 * into the email and password boxes and checks that the sign-in button's enabled state follows.
 * The email stays the same valid address in both steps, so only the password changes the outcome.
 */
package com.bradador.crewmanagement.widget.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.SignInPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Typing in the sign-in form re-validates it, so the button follows the email and password rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTextWatcherTest {

    @Test
    public void signInEnablesOnceEmailAndPasswordAreValid() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so views built inside it get
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        SignInView view = new SignInView(activity);
        activity.setContentView(view);
        // The presenter is attached before any text is typed, so each setText below reaches its
        // checks.
        new SignInPresenter().attach(view);

        EditText email = view.findViewById(R.id.email);
        EditText password = view.findViewById(R.id.password);
        View signIn = view.findViewById(R.id.signIn);

        email.setText("jo.doe@ship-mail.com");
        // A five-character password with a valid email leaves the button disabled, while ten
        // characters ("longenough") enable it, so the length limit lies between the two.
        password.setText("short");
        assertFalse(signIn.isEnabled());

        password.setText("longenough");
        assertTrue(signIn.isEnabled());
    }
}
