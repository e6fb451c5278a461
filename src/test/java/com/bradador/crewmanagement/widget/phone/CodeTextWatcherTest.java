/*
 * Places a PhoneNumberVerifyView in an activity, subscribes a TestSubscriber to its submit stream,
 * and types into the code box. Three digits emit nothing. The fourth emits exactly one submit and
 * leaves all four digits in the view's code controller.
 */
package com.bradador.crewmanagement.widget.phone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The SMS code is submitted when its fourth digit is typed, not before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeTextWatcherTest {

    @Test
    public void fourthDigitSubmitsTheCode() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        PhoneNumberVerifyView view = new PhoneNumberVerifyView(activity);
        activity.setContentView(view);
        // The subscriber is attached before any typing, so it sees every submit from the first
        // change on.
        TestSubscriber<Singleton> submits = view.observeSubmit().test();

        EditText input = view.findViewById(R.id.inputbox);
        // setText replaces the whole text, so going from "123" to "1234" stands for typing one
        // more digit.
        input.setText("123");
        submits.assertNoValues();

        input.setText("1234");
        submits.assertValueCount(1);
        // The code read back is all four digits typed, not just the last one.
        assertEquals("1234", view.codeController.getCode());
    }
}
