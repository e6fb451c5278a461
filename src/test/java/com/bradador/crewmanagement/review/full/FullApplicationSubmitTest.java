/*
 * Drives the full application's last review step end to end against a local server. setUp signs a
 * user up, confirms the account and signs in, then stores an application with a permanent mobile
 * number and a profile picture kept only on the phone. Each test then taps submit and confirms it.
 * One test follows a successful submit to the confirmation screen and checks through the API that
 * one application was sent, carrying the picture's uploaded address. The other stops the server
 * first and expects the picture-upload error on the review step.
 */
package com.bradador.crewmanagement.review.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.CognitoAuthService;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.network.CognitoManager;
import com.bradador.crewmanagement.network.DocumentUploader;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.DeviceLoginRequest;
import com.bradador.crewmanagement.network.dto.DeviceRegistrationRequest;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.full.FullConfirmationView;
import com.bradador.crewmanagement.widget.full.ReviewStep6View;
import com.bradador.crewmanagement.network.LocalServerRule;

import flow.Flow;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user submits the full application from the last review step (ReviewStep6Presenter):
 * the profile picture kept on the phone is uploaded first, then the application is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FullApplicationSubmitTest {
    /**
     * Used for sign-up and sign-in; its MD5 hex is the user name that the pool confirms and that
     * the API is queried with.
     */
    private static final String EMAIL = "reviewer@crew.test";
    @Rule
    public final LocalServerRule local = new LocalServerRule();
    private MainActivity activity;
    private ViewGroup content;

    @Before
    public void setUp() throws Exception {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(R.id.content);
        // Fixes the phone's ANDROID_ID to the same review-device id that the API requests below
        // use.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "review-device");
        CognitoAuthService auth = new CognitoAuthService();
        auth.signUp(EMAIL, "Seafarer#2019").blockingGet();
        // Confirms the new account directly in the user pool, whose user name is the MD5 hex of
        // the email, so that sign-in can follow.
        CognitoManager.getInstance().getUserPool().adminConfirmSignUp(CognitoAuthService.md5Hex(EMAIL));
        TestObserver<Integer> signIn = auth.signIn(EMAIL, "Seafarer#2019", activity).test();
        // Sign-in completes asynchronously, so frames run until it has emitted, and its single
        // value must be 0.
        Frames.until(() -> signIn.valueCount() > 0);
        signIn.assertValue(0);
        // The stored full application (the store outlives one test): a permanent mobile, so submit
        // is offered, and a profile picture so far only on the phone.
        ApplicationFormRepository.open(activity).blockingGet().deleteFormAndDocuments("abcd-full").blockingGet();
        new ApplicationFormMapper(activity).fetchForm(new Form.Builder().setFormId("abcd-full").setType("full_application")
                .addField(FormUtils.buildTextField("contactInformation_phoneMobile_permanent", "Mobile", null)
                        .withValue("7700900123")).build()).blockingGet();
        // The picture is a temporary file holding a short text; the tests check only where it ends
        // up after upload.
        File photo = Files.write(File.createTempFile("picture", ".txt").toPath(), "picture".getBytes("UTF-8")).toFile();
        // Attaches the file to the profile picture field by its local path, so before submit it
        // exists only on the phone.
        DocumentUploader.attachDocumentToForm(activity, "abcd-full", "personalDetails_profilePicture",
                photo.getPath(), "personalDetails_profilePicture", photo).blockingGet();
    }

    @Test
    public void submittedApplicationIsConfirmedAndListedForTheUser() throws Exception {
        submitFromReviewStep6();
        // The confirmation shows the reference id once it has read the saved application back.
        Frames.until(() -> Flow.get(content).getHistory().top() instanceof FullConfirmationView.Key
                && ((TextView) activity.findViewById(R.id.referenceId)).length() > 0);

        assertEquals(FullConfirmationView.KEY, Flow.get(content).getHistory().top());
        // A separate API client queries the local server directly, checking what the server stored
        // rather than what the screen shows.
        com.bradador.crewmanagement.network.ApiService api = NetworkComponent.builder().build().getApiService();
        String user = CognitoAuthService.md5Hex(EMAIL);
        List<Map<String, Object>> listed = api.listApplications(new DeviceLoginRequest("review-device", user))
                .blockingFirst().getResults();
        // Exactly one application exists for this device and user, so submit sent it once.
        assertEquals(1, listed.size());
        assertEquals("full_application", listed.get(0).get("type"));
        String id = (String) listed.get(0).get("id");
        assertEquals(id, ((TextView) activity.findViewById(R.id.referenceId)).getText().toString());
        Object sent = api.getApplication(new DeviceRegistrationRequest("review-device", user, id)).blockingFirst()
                .getResult().get("personalInformation");
        // The expected prefix is the server's API address with /prod/ replaced by
        // /storage/uploads/. Finding it in the sent application shows that the picture was
        // uploaded before the application went out.
        assertTrue(sent.toString(), sent.toString().contains("personalDetails_profilePictureURL="
                + local.server().apiUrl().replace("/prod/", "/storage/uploads/")));
    }

    @Test
    public void failedPictureUploadIsReportedOnTheReviewStep() throws Exception {
        // With the server stopped, the picture upload fails, and the submit must not go ahead.
        local.server().stop();
        AlertDialog confirm = submitFromReviewStep6();
        // The next AlertDialog after the confirmation (the progress dialog is not one) is the message.
        Frames.until(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.full_personal_details_upload_picture_error), message.getText().toString());
        assertEquals(ReviewStep6View.key, Flow.get(content).getHistory().top());
    }

    /** Opens the last review step, taps submit and answers yes; returns the answered dialog. */
    private AlertDialog submitFromReviewStep6() throws InterruptedException {
        Flow.get(content).set(ReviewStep6View.key);
        // The submit button exists only after the step is laid out and bound, so frames run until
        // it is both present and shown.
        Frames.until(() -> activity.findViewById(R.id.submit) != null && activity.findViewById(R.id.submit).isShown());
        activity.findViewById(R.id.submit).performClick();
        // Tapping submit opens a confirmation dialog, which is the latest dialog at this point.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Answering yes starts the upload and send. The dialog is returned so the failure test can
        // tell it apart from the later error message.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return confirm;
    }

}
