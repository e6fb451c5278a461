/*
 * Checks the integer codes CognitoAuthService returns for sign-up, sign-in, resending the
 * confirmation code and forgot-password. Each service call yields a Single, and result subscribes,
 * runs the main looper until a value or error arrives, and returns the one code. setUp initializes
 * CognitoManager with the Robolectric application and keeps its user pool, so confirmEmail can
 * confirm a user directly between service calls. That is how the tests move a user from
 * unconfirmed to confirmed.
 */
package com.bradador.crewmanagement.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.bradador.crewmanagement.network.CognitoManager;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The result codes of sign-up, sign-in, resend and forgot-password, through CognitoAuthService
 * against the in-memory Cognito stand-in. Each test uses its own e-mails, since the pool lives as
 * long as the process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CognitoAuthServiceTest {

    private static final String PASSWORD = "Seafarer#2019";

    private final CognitoAuthService service = new CognitoAuthService();
    private Context context;
    private CognitoUserPool pool;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // initialize has to come before getInstance on the next line; the tests confirm users
        // through the pool taken from it.
        CognitoManager.initialize(context);
        pool = CognitoManager.getInstance().getUserPool();
    }

    @Test
    public void signUpGivesSuccessUserExistsAndInvalidPassword() {
        // The same address twice: the first sign-up gives 0, the repeat gives -1. A new address
        // with the four-letter password "weak" gives -2.
        assertEquals(0, result(service.signUp("anna@crew.test", PASSWORD)));
        assertEquals(-1, result(service.signUp("anna@crew.test", PASSWORD)));
        assertEquals(-2, result(service.signUp("ben@crew.test", "weak")));
    }

    @Test
    public void signInGivesNotConfirmedUnknownUserWrongPasswordAndSuccess() throws Exception {
        assertEquals(0, result(service.signUp("carl@crew.test", PASSWORD)));
        // Signing in before confirmation gives -3, not -2, even with the right password.
        assertEquals(-3, result(service.signIn("carl@crew.test", PASSWORD, context)));

        confirmEmail("carl@crew.test");
        // Once carl is confirmed, an unknown address gives -7, a wrong password -2 and the right
        // one 0.
        assertEquals(-7, result(service.signIn("nobody@crew.test", PASSWORD, context)));
        assertEquals(-2, result(service.signIn("carl@crew.test", "Wrong#Pass1", context)));
        assertEquals(0, result(service.signIn("carl@crew.test", PASSWORD, context)));
    }

    /** Sign-up names the user by the trimmed, lower-cased e-mail; the screens pass it on as typed. */
    @Test
    public void resendGivesSuccessUntilConfirmedAndFailsForUnknownUser() throws Exception {
        assertEquals(0, result(service.signUp("dora@crew.test", PASSWORD)));
        // Leading spaces and capitals still reach dora's account, and an unconfirmed user's resend
        // gives 1, not 0.
        assertEquals(1, result(service.resendConfirmationCode(" Dora@Crew.test ")));

        confirmEmail("dora@crew.test");
        // After confirmation the resend gives -11, while an address never signed up gives -4.
        assertEquals(-11, result(service.resendConfirmationCode("dora@crew.test")));
        assertEquals(-4, result(service.resendConfirmationCode("nobody@crew.test")));
    }

    @Test
    public void forgotPasswordGivesSuccessOnlyForConfirmedUser() throws Exception {
        assertEquals(0, result(service.signUp("emil@crew.test", PASSWORD)));
        // Before confirmation forgot-password gives -4, the same code as the unknown user below.
        assertEquals(-4, result(service.forgotPassword("emil@crew.test")));

        confirmEmail("emil@crew.test");
        assertEquals(0, result(service.forgotPassword("Emil@Crew.test")));
        assertEquals(-4, result(service.forgotPassword("nobody@crew.test")));
    }

    /** The step the link in the confirmation e-mail performs outside the app. */
    private void confirmEmail(String email) throws Exception {
        // md5Hex is applied to the argument as given, so callers pass the lower-case address that
        // sign-up stored.
        pool.adminConfirmSignUp(CognitoAuthService.md5Hex(email));
    }

    /** Waits for the code, running the main looper (a stored sign-in reports on the main thread). */
    private static int result(Single<Integer> single) {
        TestObserver<Integer> observer = single.test();
        // At most 500 rounds of a looper pass and a 10 ms sleep, about five seconds. The loop
        // stops at the first value or error.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling; the loop's bound still ends it.
                Thread.currentThread().interrupt();
            }
        }
        observer.assertNoErrors();
        // A Single that never answered fails here with zero values instead of hanging the test.
        observer.assertValueCount(1);
        return observer.values().get(0);
    }
}
