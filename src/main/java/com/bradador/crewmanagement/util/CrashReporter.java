/*
 * Wraps Crashlytics through Fabric. initCrashReporting starts it only outside test environments,
 * and setUser and logError first check Fabric.isInitialized, so calling them before initialization
 * or under tests has no effect.
 */
package com.bradador.crewmanagement.util;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.bradador.crewmanagement.auth.UserSession;

import io.fabric.sdk.android.Fabric;

public final class CrashReporter {

    /**
     * The private constructor makes this the only instance, though every method is static.
     */
    public static final CrashReporter instance = new CrashReporter();

    private CrashReporter() {
    }

    /**
     * Uses the application context so that a short-lived context such as an Activity is not held;
     * the Crashlytics core is built with reporting switched on.
     */
    public static final void initCrashReporting(Context context) {
        if (!TestEnvironment.isTestEnvironment()) {
            Fabric.with(
                    context.getApplicationContext(),
                    new Crashlytics.Builder()
                            .core(new CrashlyticsCore.Builder()
                                    .disabled(false)
                                    .build())
                            .build()
            );
        }
    }

    public static final void setUser(UserSession session) {
        if (!Fabric.isInitialized()) {
            return;
        }

        String uniqueId;
        if (session != null) {
            String userId = session.getUserId();
            // The identifier is cut to 12 characters: a 20-character id reports only its first 12,
            // an 8-character id is kept whole, and a null id becomes "<unknown>".
            uniqueId = userId != null ? (userId.length() > 12 ? userId.substring(0, 12) : userId) : "<unknown>";
            Crashlytics.setUserIdentifier(uniqueId);
            Crashlytics.setUserEmail(session.getEmail());
        }
        else {
            // A null session clears both the identifier and the email, so later reports carry no
            // user.
            Crashlytics.setUserIdentifier(null);
            Crashlytics.setUserEmail(null);
        }
    }

    public static final void logError(Throwable e) {
        if (!Fabric.isInitialized()) {
            return;
        }

        // Nothing is reported when Fabric.isInitialized() is false.
        Crashlytics.logException(e);
    }
}
