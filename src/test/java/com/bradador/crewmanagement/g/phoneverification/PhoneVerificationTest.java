/*
 * Checks phone verification in MainActivity with a local server whose outbox records each SMS
 * sent. A PhoneFieldView bound to the quick-apply mobile id brings up the number input screen. The
 * test picks a country through the EventBus, types a number, requests a code and reads it from the
 * outbox. It types a wrong code first, then the right one, and expects the formatted number in the
 * field and in the stored "abcd-full" form; "remove" then clears both. The second test checks that
 * back pressed during "remove" leaves the screen below in place. Each ShadowLooper step advances
 * the paused clock 16 ms, one frame.
 */
package com.bradador.crewmanagement.g.phoneverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.widget.form.PhoneFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberConfirmView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberInputView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberVerifyView;
import com.bradador.crewmanagement.widget.auth.ForgotPasswordView;
import com.bradador.crewmanagement.network.LocalServerRule;

import flow.Flow;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * J8: a tap on the mobile field opens number input; the requested SMS code (local server outbox)
 * is typed on the verify screen, a wrong one first; the verified number reaches the field and the
 * stored form, and "remove" on the confirm screen clears both.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest {
    @Rule
    public final LocalServerRule local = new LocalServerRule();

    @Test
    public void mobileNumberIsVerifiedBySmsCode() {
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the paused clock one 16 ms frame so the activity's first screen settles.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        View content = activity.findViewById(R.id.content);
        Flow flow = Flow.get(content);
        // The quick step 2 mobile field, empty: a tap opens number input.
        PhoneFieldView field = new PhoneFieldView(activity);
        activity.addContentView(field, new ViewGroup.LayoutParams(-1, -2));
        // Binding the mobile id to a field with no value and running one frame is expected to put
        // the number input screen on top.
        field.setPhoneId("contactInformation_phoneMobile_quickapply");
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertTrue(flow.getHistory().top() instanceof PhoneNumberInputView.Key);

        // The second argument names the screen the choice is meant for, so the input screen takes
        // "India (+91)" as its country.
        EventBus.getInstance().post(new ChoiceInputFieldView.ChoiceValueEvent("India (+91)", "PhoneNumberInputView"));
        ((EditText) content.findViewById(R.id.section_featured_phone).findViewById(R.id.editText)).setText("9876543210");
        content.findViewById(R.id.request_verify_code_button).performClick();
        Frames.waitFor(300, () -> flow.getHistory().top() instanceof PhoneNumberVerifyView.Key);
        // The first outbox message looks like "+919876543210: " followed by the code, which makes
        // up its last four characters.
        String sms = local.server().outbox().get(0);
        assertTrue(sms, sms.startsWith("+919876543210: "));
        String code = sms.substring(sms.length() - 4);

        EditText codeInput = content.findViewById(R.id.inputbox);
        View error = content.findViewById(R.id.errorMessage);
        // Picks a code that can't match: "1111" if the real one is "0000", else "0000".
        codeInput.setText(code.equals("0000") ? "1111" : "0000");
        Frames.waitFor(300, () -> error.getVisibility() == View.VISIBLE);
        // A wrong code empties the input and shows the error, and the verify screen stays on top.
        assertEquals("", codeInput.getText().toString());
        assertTrue(flow.getHistory().top() instanceof PhoneNumberVerifyView.Key);

        codeInput.setText(code);
        Frames.waitFor(300, () -> flow.getHistory().top() instanceof PhoneNumberConfirmView.Key);
        // The verified number comes back as "(+91) 9876543210", country code in parentheses, then
        // the national number.
        assertEquals("(+91) 9876543210", field.getValue());
        // Two history entries remain: the confirm screen and the one below it.
        assertEquals(2, flow.getHistory().size());
        assertEquals("(+91) 9876543210", storedMobile(activity));

        // "Remove" on the confirm screen clears the field and the stored number, then goes back.
        content.findViewById(R.id.phone_verification_confirmed_remove_phone).performClick();
        // The wait ends when "remove" has gone back, leaving one history entry.
        Frames.waitFor(300, () -> flow.getHistory().size() == 1);
        assertTrue(TextUtils.isEmpty(field.getValue()));
        assertTrue(TextUtils.isEmpty(storedMobile(activity)));
    }

    /** Back pressed while "remove" still clears the stored number goes back one screen only. */
    @Test
    public void backWhileRemovingGoesBackOnce() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View content = controller.get().findViewById(R.id.content);
        Flow flow = Flow.get(content);
        flow.set(ForgotPasswordView.KEY);
        // The history is forgot-password with the confirm screen for an Indian number on top, so
        // one back lands on ForgotPasswordView.
        flow.set(PhoneNumberConfirmView.Key.create("PhoneFieldView", "IN", "9876543210", "contactInformation_phoneMobile_quickapply"));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);

        content.findViewById(R.id.phone_verification_confirmed_remove_phone).performClick();
        // Goes back right after the click, while the store is still clearing the number.
        flow.goBack();
        // The store clears the number on its own thread; give it a second.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // Still on forgot-password, so finishing "remove" did not go back a second time.
        assertEquals(ForgotPasswordView.KEY, flow.getHistory().top());
        controller.pause().stop().destroy();
    }

    private static String storedMobile(Context context) {
        // Reads the stored full-application form "abcd-full" through the same component the app
        // builds, on the repositories' scheduler, and returns its mobile field.
        Form form = ResourceComponent.builder().setModule(new ResourceModule(context)).build().profileSource()
            .fetchProfile(new Form.Builder().setFormId("abcd-full").setType("full_application").build())
            .subscribeOn(BaseRealmRepository.ioScheduler).blockingGet().getMember();
        return FormUtils.readFieldValue(form, "contactInformation_phoneMobile_quickapply");
    }

}
