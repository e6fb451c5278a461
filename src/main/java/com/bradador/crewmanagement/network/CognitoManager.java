/*
 * Holds one process-wide CognitoUserPool built from the AWS configuration, registering a default
 * IdentityManager as a side effect of construction. initialize must run before getInstance, which
 * returns null until then; later initialize calls keep the first instance. If the pool constructor
 * throws IllegalArgumentException, the error is reported and logged, and getUserPool then returns
 * null.
 */
package com.bradador.crewmanagement.network;

import android.content.Context;

import com.amazonaws.mobile.auth.core.IdentityManager;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.bradador.crewmanagement.util.CrashReporter;

import timber.log.Timber;

/**
 * Singleton class for CognitoUserPool
 */
public final class CognitoManager {
    private static CognitoManager instance;
    private CognitoUserPool userPool;

    private CognitoManager(Context context) {
        // Keeps the application context so the long-lived singleton holds no Activity.
        context = context.getApplicationContext();

        // Initialize the Cognito User Pool
        AWSConfiguration awsConfiguration = new AWSConfiguration(context);
        IdentityManager.setDefaultIdentityManager(new IdentityManager(context, awsConfiguration));

        try {
            userPool = new CognitoUserPool(context, awsConfiguration);
        } catch (IllegalArgumentException e) {
            CrashReporter.logError(e);
            Timber.w(e);
        }
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new CognitoManager(context);
        }
    }

    public static CognitoManager getInstance() {
        return instance;
    }

    public CognitoUserPool getUserPool() {
        return userPool;
    }
}
