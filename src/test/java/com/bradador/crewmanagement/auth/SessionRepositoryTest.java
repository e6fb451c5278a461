/*
 * Checks that SessionRepository holds one session at a time. A second replaceSession overwrites
 * the first, loadSession reads back the latest e-mail and both tokens, and clearSession leaves
 * nothing to load.
 */
package com.bradador.crewmanagement.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.bradador.crewmanagement.form.BaseRealmRepository;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The signed-in session kept in the in-memory Realm: one session at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRepositoryTest {

    @Test
    public void replaceKeepsOnlyTheNewSessionAndClearRemovesIt() {
        SessionRepository repository = SessionRepository.open(RuntimeEnvironment.getApplication()).blockingGet();

        run(repository.replaceSession(new UserSession("anna@crew.test", "id-token-1", "access-1")));
        run(repository.replaceSession(new UserSession("ben@crew.test", "id-token-2", "access-2")));

        // get is reached only after two replaces, so the wrapper is expected to hold ben's
        // session.
        UserSession session = run(repository.loadSession()).get();
        assertEquals("ben@crew.test", session.getEmail());
        assertEquals("id-token-2", session.realmGet$idToken());
        assertEquals("access-2", session.realmGet$accessToken());

        run(repository.clearSession());
        assertFalse(run(repository.loadSession()).isPresent());
    }

    private static <T> T run(Single<T> single) {
        // Runs each call on BaseRealmRepository.ioScheduler, where the repositories use their
        // Realm, and blocks for its value.
        return single.subscribeOn(BaseRealmRepository.ioScheduler).blockingGet();
    }
}
