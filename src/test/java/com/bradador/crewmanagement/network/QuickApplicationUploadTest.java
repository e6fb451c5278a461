package com.bradador.crewmanagement.network;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.gdpr.GdprPresenter;
import com.bradador.crewmanagement.network.dto.DeviceLoginRequest;
import com.bradador.crewmanagement.widget.gdpr.PersonalDataProcessingView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A quick application sent from the personal-data screen (GdprPresenter's upload path, with the
 * profile picture uploaded first) reaches the local server and comes back through the history list
 * call. The screen runs in a plain activity without the app's Flow host (MainActivity's welcome
 * screen animates endlessly under Robolectric), so only the final navigation after the send fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuickApplicationUploadTest {
    @Rule
    public final LocalServerRule local = new LocalServerRule();

    @Test
    public void quickApplicationIsSentAndListed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Signed out: the application then belongs to the device (the store outlives one test).
        SessionRepository.open(activity).blockingGet().clearSession().blockingGet();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "robo-device");
        // Quick step 2 keeps the profile picture on the phone; it is uploaded when the form is sent.
        File picture = File.createTempFile("picture", ".txt");
        Files.write(picture.toPath(), "picture".getBytes("UTF-8"));
        DocumentUploader.attachDocumentToForm(activity, "abcd-quick", "personalDetails_profilePicture",
            picture.getPath(), "personalDetails_profilePicture", picture).blockingGet();
        PersonalDataProcessingView screen = new PersonalDataProcessingView(activity);
        activity.setContentView(screen);
        GdprPresenter presenter = new GdprPresenter(activity);
        presenter.setArguments(PersonalDataProcessingView.Key.create(false));
        presenter.attach(screen);
        presenter.onResume();
        // The form is read on the store's thread; a submit before it is bound is ignored.
        Frames.until(() -> presenter.getModel() != null);

        screen.getNameView().setValue("Ann Sailor");
        screen.getNationalityView().setValue("Norway");
        screen.findViewById(R.id.proceed).performClick();

        List<Map<String, Object>> history = null;
        for (int i = 0; i < 200 && (history == null || history.isEmpty()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            history = NetworkComponent.builder().build().getApiService()
                .listApplications(new DeviceLoginRequest("robo-device", "")).blockingFirst().getResults();
        }
        assertEquals(1, history.size());
        assertEquals("quick_application", history.get(0).get("type"));
    }
}
