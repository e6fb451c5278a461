package com.bradador.crewmanagement.presenter.account;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.CognitoAuthService;
import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.network.CognitoManager;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.widget.WelcomeView;
import com.bradador.crewmanagement.widget.auth.SignInView;
import com.bradador.crewmanagement.network.LocalServerRule;

import flow.Flow;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J3: a confirmed user signs in on the sign-in screen; the session is stored, the full-application
 * draft the server keeps for that user is restored into the local form "abcd-full", and the app
 * goes back to Welcome. The e-mail is typed with capitals: the account and the draft belong to the
 * lower-case e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInDraftTest {
    private static final String EMAIL = "j3.sailor@crew.test";
    private static final String PASSWORD = "Seafarer#2019";
    @Rule
    public final LocalServerRule local = new LocalServerRule();

    @Test
    public void signInStoresSessionRestoresDraftAndReturnsToWelcome() throws Exception {
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(SessionRepository.open(activity).flatMap(SessionRepository::clearSession));
        run(ApplicationFormRepository.open(activity).flatMap(r -> r.deleteFormAndDocuments("abcd-full")));

        // An account made and confirmed earlier (the e-mail link does the confirming).
        new CognitoAuthService().signUp(EMAIL, PASSWORD).blockingGet();
        CognitoManager.getInstance().getUserPool().adminConfirmSignUp(CognitoAuthService.md5Hex(EMAIL));
        // The draft the user left on the server when signing out on another phone.
        Map<String, Object> draft = new HashMap<>();
        draft.put("username", CognitoAuthService.md5Hex(EMAIL));
        draft.put("isDraft", true);
        draft.put("type", "full_application");
        draft.put("appliedPosition", singletonMap("appliedPosition_rank", "Master"));
        draft.put("personalInformation", singletonMap("personalDetails_firstName", "Anna"));
        // The app sends an officer's draft with its experience-matrix sections (none answered yet).
        draft.put("experienceMatrix", singletonMap("sections", new ArrayList<>()));
        NetworkComponent.builder().build().getApiService().createFullApplication(draft).blockingFirst();

        View content = activity.findViewById(R.id.content);
        Flow.get(content).set(SignInView.KEY);
        ShadowLooper.idleMainLooper();
        ViewGroup screens = (ViewGroup) content;
        SignInView screen = (SignInView) screens.getChildAt(screens.getChildCount() - 1);
        // Typed as a phone keyboard capitalises it.
        ((EditText) screen.findViewById(R.id.email)).setText("J3.Sailor@crew.test");
        ((EditText) screen.findViewById(R.id.password)).setText(PASSWORD);
        // The presenter starts listening to the button from a background thread: tap until it shows progress.
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog); i++) {
            screen.findViewById(R.id.signIn).performClick();
            Thread.sleep(20);
        }

        // Back on Welcome, which shows the signed-in state once it has read the stored session.
        for (int i = 0; i < 1500 && !activity.findViewById(R.id.logout).isShown(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertEquals(WelcomeView.KEY, Flow.get(content).getHistory().top());
        assertEquals(1, Flow.get(content).getHistory().size());
        assertTrue(activity.findViewById(R.id.logout).isShown());
        assertEquals(EMAIL, run(SessionRepository.open(activity).flatMap(SessionRepository::loadSession)).get().getEmail());
        Maybe<ApplicationForm> restored = run(ApplicationFormRepository.open(activity).flatMap(r -> r.getFormById("abcd-full")));
        assertTrue(restored.isPresent());
        assertEquals("Master", restored.get().getAppliedPosition().getRank());
        assertEquals("Anna", restored.get().getPersonalDetails().realmGet$firstName());
    }

    private static <T> T run(Single<T> single) {
        return single.subscribeOn(BaseRealmRepository.ioScheduler).blockingGet();
    }
}
