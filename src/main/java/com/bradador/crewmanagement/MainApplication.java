package com.bradador.crewmanagement;

import b.b.a.a.c_2;
import b.e.a.a.a_2;
import b.e.a.a.b.a.b_2;

import com.bradador.crewmanagement.network.CognitoManager;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.TestEnvironment;

public final class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        c_2.a(new String[]{"com.bradador.crewmanagement"});
        CrashReporter.initCrashReporting(this);

        // Under Espresso, CognitoManager and the next initializer are skipped; crash reporting
        // still starts.
        if (!TestEnvironment.isEspressoPresent()) {
            CognitoManager.initialize(this);
            a_2.a(b_2.a(this));
        }
    }

    private void init() {
    }
}
