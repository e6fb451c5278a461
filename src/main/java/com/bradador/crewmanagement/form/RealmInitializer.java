/*
 * Opens the default Realm, setting its configuration at most once per process on the first call.
 */
package com.bradador.crewmanagement.form;

import android.content.Context;

import com.bradador.crewmanagement.util.TestEnvironment;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class RealmInitializer {
    /**
     * Static, so the configuration runs once across all instances rather than once per instance.
     */
    private static boolean initialized = false;
    private final Context appContext;

    public RealmInitializer(Context context) {
        this.appContext = context.getApplicationContext();
    }

    Realm openRealm() {
        if (!initialized) {
            // When isEspressoPresent reports true, the configuration step is skipped but the flag
            // is still set, so the existing default configuration is used.
            if (!TestEnvironment.isEspressoPresent()) {
                Realm.init(appContext);
                RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
                configBuilder.schemaVersion(1L);
                configBuilder.deleteRealmIfMigrationNeeded();
                configBuilder.compactOnLaunch();
                RealmConfiguration realmConfiguration = configBuilder.build();
                Realm.setDefaultConfiguration(realmConfiguration);
            }
            initialized = true;
        }
        return Realm.getDefaultInstance();
    }
}
