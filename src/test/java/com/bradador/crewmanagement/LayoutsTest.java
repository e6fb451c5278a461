/*
 * Inflates four layouts through an inflater themed with AppTheme and asserts that each view id the
 * screens look up is present with the expected widget class. setUp builds a fresh inflater before
 * every test, and find is the shared lookup: it fails on a missing id or wrong type and returns
 * the view cast, so later lookups can search inside a found row or section instead of the whole
 * tree.
 */
package com.bradador.crewmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates key layouts with the app theme and checks the views the screens look up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Material widgets such as TextInputLayout read attributes from the theme, so the
        // inflater's context carries AppTheme rather than the bare application.
        inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    }

    /**
     * Searches root and its descendants for id, asserts it exists and is an instance of type (a
     * subclass also passes), then returns it cast for scoped lookups.
     */
    private <T extends View> T find(View root, int id, Class<T> type) {
        View view = root.findViewById(id);
        assertNotNull("missing view " + id, view);
        assertTrue(type.getSimpleName() + " expected", type.isInstance(view));
        return type.cast(view);
    }

    @Test
    public void welcomeHasItsButtonsShipAndSea() {
        // Only the layout is checked here: the drawee view needs a controller supplier to be
        // constructed, not the whole Fresco image pipeline.
        SimpleDraweeView.initialize(() -> null);
        // A null parent makes inflate return the layout's own root view, with no layout params
        // taken from a container.
        View root = inflater.inflate(R.layout.view_welcome, null);
        find(root, R.id.signUp, View.class);
        find(root, R.id.logout, View.class);
        find(root, R.id.email, TextView.class);
        find(root, R.id.ship, SimpleDraweeView.class);
        find(root, R.id.moving_sea, ImageView.class);
        find(root, R.id.button_work_with_us, View.class);
        find(root, R.id.button_news, View.class);
        find(root, R.id.button_about_us, View.class);
        // Clears the supplier set by initialize above, so later tests do not start with it.
        SimpleDraweeView.shutDown();
    }

    @Test
    public void signInIsAFormWithItsFields() {
        View root = inflater.inflate(R.layout.view_signin, null);
        ScrollView scrollView = find(root, R.id.scrollView, ScrollView.class);
        // The assertion requires exactly one direct child in the ScrollView, with the form inside
        // it.
        assertEquals(1, scrollView.getChildCount());
        find(root, R.id.form, LinearLayout.class);
        find(root, R.id.email, EditText.class);
        find(root, R.id.password, EditText.class);
        find(root, R.id.signIn, View.class);
        find(root, R.id.reset, View.class);
    }

    @Test
    public void phoneInputTakesTheCountryFieldAsFirstEditText() {
        View root = inflater.inflate(R.layout.view_phone_number_input, null);
        View container = find(root, R.id.container, View.class);
        View country = find(container, R.id.section_featured_country, View.class);
        find(country, R.id.textInputLayout, TextInputLayout.class);
        find(country, R.id.click_area, View.class);
        // An unscoped findViewById returns the first match in traversal order. The country
        // section's TextInputEditText must therefore be reached before the phone section's field,
        // which uses the same editText id.
        assertTrue(container.findViewById(R.id.editText) instanceof TextInputEditText);
        TextInputLayout phone = find(container, R.id.section_featured_phone, TextInputLayout.class);
        // Scoped to the phone section, the same editText id finds that section's own field.
        find(phone, R.id.editText, EditText.class);
        find(container, R.id.request_verify_code_button, android.widget.Button.class);
    }

    @Test
    public void experienceMatrixFieldHasFiveOptionsAndRemarks() {
        View root = inflater.inflate(R.layout.widget_field_experience_matrix, null);
        int[] options = {R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.option5};
        // All five option rows reuse the ids text and checkBox, so each lookup is made inside its
        // own row.
        for (int option : options) {
            View row = find(root, option, View.class);
            find(row, R.id.text, TextView.class);
            find(row, R.id.checkBox, android.widget.CheckBox.class);
        }
        View remarks = find(root, R.id.remarks, View.class);
        find(remarks, R.id.button, ImageView.class);
        // Checks that these two string arrays have exactly 6 and 51 entries.
        assertEquals(6, root.getResources().getStringArray(R.array.full_experience_matrix_officer_labels).length);
        assertEquals(51, root.getResources().getStringArray(R.array.numOfYears).length);
    }
}
