/*
 * Covers logout from Welcome for a signed-in user who has a full application saved on the phone.
 * The shared helper signs up, confirms and signs in an account, saves a local form, starts
 * MainActivity and taps logout. The tests then confirm the dialog. In the first, the local form
 * must arrive at the server as that user's draft. In the second, the server is stopped so the
 * upload fails, and a second dialog offers to log out without the draft. Both tests end with the
 * same checks: the view, the stored session, the local form and the Cognito user are all signed
 * out.
 */
package com.bradador.crewmanagement.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.CognitoAuthService;
import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.AppliedPosition;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.network.CognitoManager;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.DeviceLoginRequest;
import com.bradador.crewmanagement.network.LocalServerRule;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J5: a signed-in user taps "logout" on Welcome and confirms; the local full application goes to
 * the server as the user's draft, then Cognito and the stored session are signed out. If the
 * draft cannot be sent, the "logout without draft" dialog signs out without it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    /**
     * Used both to sign up and to sign in, so the two calls agree.
     */
    private static final String PASSWORD = "Seafarer#2019";
    @Rule
    public final LocalServerRule local = new LocalServerRule();
    private MainActivity activity;

    @Test
    public void logoutUploadsTheDraftAndSignsOut() throws Exception {
        String email = "j5.sailor@crew.test";
        // Leaves the activity with the logout confirmation dialog open.
        signedInWithLocalForm(email, "Ben");

        confirmLatestDialog();
        // The sign-up button is shown again once Welcome has switched to its signed-out state.
        Frames.waitFor(1500, () -> activity.findViewById(R.id.signUp).isShown());

        List<Map<String, Object>> drafts = NetworkComponent.builder().build().getApiService()
            .getDraftApplication(new DeviceLoginRequest("any-device", CognitoAuthService.md5Hex(email))).blockingFirst().getResults();
        assertEquals(1, drafts.size());
        // The first name saved in the local form's PersonalDetails comes back inside the draft's
        // personalInformation section.
        assertEquals("Ben", ((Map<?, ?>) drafts.get(0).get("personalInformation")).get("personalDetails_firstName"));
        assertSignedOut();
    }

    @Test
    public void failedDraftUploadOffersLogoutWithoutDraft() throws Exception {
        signedInWithLocalForm("j5.offline@crew.test", "Cleo");
        // With the server stopped after sign-in, the draft upload that logout starts cannot
        // succeed.
        local.server().stop();

        // The logout dialog is kept so the wait below can tell the following dialog apart from it.
        Dialog logoutDialog = ShadowDialog.getLatestDialog();
        confirmLatestDialog();
        // Waits for a newer AlertDialog, the logout-without-draft offer, then confirms it.
        Frames.waitFor(1500, () -> ShadowDialog.getLatestDialog() != logoutDialog && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        confirmLatestDialog();
        Frames.waitFor(1500, () -> activity.findViewById(R.id.signUp).isShown());
        assertSignedOut();
    }

    /** Signs the user in, keeps a full application on the phone, opens Welcome and taps logout. */
    private void signedInWithLocalForm(String email, String firstName) throws Exception {
        new CognitoAuthService().signUp(email, PASSWORD).blockingGet();
        // The account is confirmed by its md5Hex username, so sign-in can succeed without the
        // e-mail link.
        CognitoManager.getInstance().getUserPool().adminConfirmSignUp(CognitoAuthService.md5Hex(email));
        TestObserver<Integer> signIn = new CognitoAuthService().signIn(email, PASSWORD, RuntimeEnvironment.getApplication()).test();
        Frames.waitFor(1500, () -> signIn.valueCount() == 1);
        // Sign-in emits one Integer, and 0 is the value expected for a plain successful sign-in.
        assertEquals(Integer.valueOf(0), signIn.values().get(0));

        ApplicationForm form = new ApplicationForm();
        form.setId("abcd-full");
        form.setType("full_application");
        AppliedPosition position = new AppliedPosition();
        position.realmSet$rank("Master");
        form.setAppliedPosition(position);
        PersonalDetails details = new PersonalDetails();
        details.realmSet$firstName(firstName);
        form.setPersonalDetails(details);
        // The form "abcd-full" is saved before the activity starts, so logout has a local full
        // application to upload and then delete.
        run(ApplicationFormRepository.open(RuntimeEnvironment.getApplication()).flatMap(r -> r.saveObject(form)));

        // Pauses frames so Welcome's endless animation cannot keep the main looper busy during the
        // waits.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The logout button appears only after Welcome has read the stored session.
        Frames.waitFor(1500, () -> activity.findViewById(R.id.logout).isShown());
        activity.findViewById(R.id.logout).performClick();
    }

    private void assertSignedOut() throws Exception {
        // The logout button is hidden at once, before the sign-out chain has finished.
        assertFalse(activity.findViewById(R.id.logout).isShown());
        // The view turns signed-out at once; the session is cleared at the end of the sign-out chain.
        Frames.waitFor(1500, () -> !run(SessionRepository.open(activity).flatMap(SessionRepository::loadSession)).isPresent());
        // Signing out also deletes the local form "abcd-full".
        assertFalse(run(ApplicationFormRepository.open(activity).flatMap(r -> r.getFormById("abcd-full"))).isPresent());
        // Cognito no longer has a current user id.
        assertNull(CognitoManager.getInstance().getUserPool().getCurrentUser().getUserId());
    }

    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advancing one 16 ms frame lets the click's follow-up work on the main looper run.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /**
     * Subscribes on the repositories' ioScheduler and blocks the test thread until the single
     * gives its value; an error is thrown back to the test.
     */
    private static <T> T run(Single<T> single) {
        return single.subscribeOn(BaseRealmRepository.ioScheduler).blockingGet();
    }
}
