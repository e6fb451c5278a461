package com.bradador.crewmanagement.g.quickapply;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.widget.quick.ReviewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The quick application review screen binds a stored quick form. It runs in a plain activity
 * without the app's Flow host, as in QuickApplicationUploadTest.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickReviewTest {

    @Test
    public void reviewBindsFormWithoutProfilePicture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No quick form and no picture stored (the store outlives one test).
        ApplicationFormRepository.open(activity).blockingGet().deleteFormAndDocuments("abcd-quick").blockingGet();
        ReviewView screen = new ReviewView(activity);
        activity.setContentView(screen);
        ReviewPresenter presenter = new ReviewPresenter(activity);
        presenter.attach(screen);
        presenter.onResume();
        Frames.until(() -> presenter.getModel() != null);

        // The last row bindModel sets: the INDOS row is hidden for a form with no nationality.
        View indosTitle = screen.findViewById(R.id.field_indos_number).findViewById(R.id.title);
        assertEquals(View.INVISIBLE, indosTitle.getVisibility());
        presenter.onPause();
        presenter.onDetach();
    }
}
