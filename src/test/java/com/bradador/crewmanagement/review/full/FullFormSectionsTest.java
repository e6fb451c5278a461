/*
 * Opens sections of the full application through MainActivity's Flow, with Progress underneath
 * each one. It fills their fields through the section view's getters and taps the toolbar's right
 * action to save. Saving must return to Progress, and the saved values are then read back from the
 * store through ApplicationFormMapper into a freshly built section form. A third test lays out two
 * sections at a fixed size and checks that their visible fields stack without overlapping.
 */
package com.bradador.crewmanagement.review.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.full.AppliedPositionView;
import com.bradador.crewmanagement.widget.full.PersonalDetailsView;
import com.bradador.crewmanagement.widget.full.ProgressView;
import com.bradador.crewmanagement.widget.full.ReferenceView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceActivity;

import flow.Flow;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sections of the full application, opened from Progress through MainActivity's Flow as the app
 * does, filled in and saved with the toolbar's Save; a saved section closes back to Progress.
 */
@RunWith(RobolectricTestRunner.class)
public class FullFormSectionsTest {
    private MainActivity activity;
    private ViewGroup content;

    @Before
    public void setUp() {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(R.id.content);
        // Clears any stored full application left by an earlier test, since the store outlives one
        // test.
        ApplicationFormRepository.open(activity).blockingGet().deleteFormAndDocuments("abcd-full").blockingGet();
    }

    @Test
    public void referencesTakeTwoReferencesWithPhonesAndSaveThem() throws Exception {
        ReferenceView screen = open(ReferenceView.KEY);
        // A tap a moment after the field is shown opens the choice list once; a second tap at
        // once does not open it again. The list's first row (a featured country) is picked.
        Thread.sleep(600);
        View country = (View) screen.getCountry1View();
        country.findViewById(R.id.click_area).performClick();
        // The first tap must have started exactly one activity, the choice list; the second tap
        // right after it starts none.
        Intent toChoices = shadowOf(activity).getNextStartedActivity();
        country.findViewById(R.id.click_area).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(ChoiceActivity.class.getName(), toChoices.getComponent().getClassName());
        // The choice list is built from the very intent the tap started, so it receives whatever
        // the field passed.
        ChoiceActivity choices = Robolectric.buildActivity(ChoiceActivity.class, toChoices).setup().get();
        // A short idle lets the list fill its rows before the first one is clicked.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        ViewGroup rows = choices.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.content).performClick();
        // Picking the row writes the choice back into the reference screen's country field with no
        // further step.
        assertEquals("India", screen.getCountry1View().getValue());

        screen.getCompanyName1View().setValue("North Sea Shipping");
        screen.getPersonName1View().setValue("Ola Nordmann");
        // A phone field has two parts: the calling-code choice at index 0 and the number at index
        // 1.
        screen.getPhone1View().getFields().get(0).setValue("Norway (+47)");
        screen.getPhone1View().getFields().get(1).setValue("22334455");
        // The second reference gets no person name, yet the section still saves with only its
        // company and phone.
        screen.getCompanyName2View().setValue("Manila Crewing");
        screen.getPhone2View().getFields().get(0).setValue("Philippines (+63)");
        screen.getPhone2View().getFields().get(1).setValue("281234567");
        saveAndWaitForProgress();

        // Builds a fresh references section and fills it from the store, so the assertions check
        // what was saved rather than what the screen shows.
        Form saved = new ApplicationFormMapper(activity)
                .fetchProfile(FormUtils.buildReferencesSection(activity, null)).blockingGet().getMember();
        assertEquals("India", saved.getFieldValue("references1_country"));
        assertEquals("North Sea Shipping", saved.getFieldValue("references1_companyName"));
        // A phone is kept as its calling code and number.
        assertEquals(Arrays.asList("+47", "22334455"), saved.getFieldValue("references1_phone"));
        assertEquals("Manila Crewing", saved.getFieldValue("references2_companyName"));
        assertEquals(Arrays.asList("+63", "281234567"), saved.getFieldValue("references2_phone"));
    }

    @Test
    public void personalDetailsCloseAfterSaving() throws Exception {
        PersonalDetailsView screen = open(PersonalDetailsView.key);
        File picture = File.createTempFile("picture", ".jpg");
        // The avatar takes a file path, and an empty temporary file is enough for the section to
        // save.
        screen.getAvatarView().setValue(picture.getPath());
        screen.getFirstNameView().setValue("Anna");
        screen.getLastNameView().setValue("Eriksson");
        // Date(0L) is the epoch, a fixed birth date set without a date picker.
        screen.getDateOfBirthView().setValue(new Date(0L));
        screen.getPlaceOfBirthView().setValue("Bergen");
        saveAndWaitForProgress();

        Form saved = new ApplicationFormMapper(activity)
                .fetchProfile(FormUtils.buildPersonalDetailsSection(activity, null)).blockingGet().getMember();
        assertEquals("Anna", saved.getFieldValue("personalDetails_firstName"));
        assertEquals("Bergen", saved.getFieldValue("personalDetails_placeOfBirth"));
    }

    /** Every shown field has a height and lies below the one before it, a choice field too. */
    @Test
    public void fieldsStackWithAHeightEach() throws Exception {
        for (Object key : new Object[] {AppliedPositionView.key, PersonalDetailsView.key}) {
            ViewGroup fields = ((View) open(key)).findViewById(R.id.form);
            View root = activity.getWindow().getDecorView();
            // Measures and lays out the whole window at 540 by 960 pixels, so that every field
            // gets real bounds.
            root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 540, 960);
            int bottom = 0;
            for (int i = 0; i < fields.getChildCount(); i++) {
                View field = fields.getChildAt(i);
                // Only visible fields are checked, and bottom keeps the lower edge of the last
                // visible field.
                if (field.getVisibility() == View.VISIBLE) {
                    String name = key + " field " + i;
                    // A height between 1 and 399 pixels rules out both a collapsed field and one
                    // stretched over much of the 960-pixel window.
                    assertTrue(name, field.getHeight() > 0 && field.getHeight() < 400);
                    // Each field must start at or below the previous field's bottom; for example,
                    // a field at top 120 after one ending at 130 would overlap and fail.
                    assertTrue(name, field.getTop() >= bottom);
                    bottom = field.getBottom();
                }
            }
        }
    }

    /** Opens the section from Progress and waits until its form is bound and shown. */
    @SuppressWarnings("unchecked")
    private <T> T open(Object key) throws InterruptedException {
        // Progress is set first so it sits under the section in the history, and saving goes back
        // to it.
        Flow.get(content).set(ProgressView.KEY);
        Flow.get(content).set(key);
        // Frames run until the section is on top and the form inside the newest child of content
        // is shown.
        Frames.until(() -> Flow.get(content).getHistory().top() == key
                && content.getChildAt(content.getChildCount() - 1).findViewById(R.id.form).isShown());
        // The newest child of content is the section's view, cast to whatever type the caller
        // expects.
        return (T) content.getChildAt(content.getChildCount() - 1);
    }

    private void saveAndWaitForProgress() throws InterruptedException {
        // action_right is the toolbar's Save, and the section closes only after saving.
        activity.findViewById(R.id.action_right).performClick();
        Frames.until(() -> Flow.get(content).getHistory().top() == ProgressView.KEY);
        assertEquals(ProgressView.KEY, Flow.get(content).getHistory().top());
    }

}
