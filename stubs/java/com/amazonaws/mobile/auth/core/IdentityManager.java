// Stand-in for com.amazonaws.mobile.auth.core.IdentityManager of the AWS Android SDK (auth-core),
// which is not served here. The app only builds one and sets it as the default; nothing reads it.
package com.amazonaws.mobile.auth.core;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;

public class IdentityManager {

    private static IdentityManager defaultIdentityManager;

    public IdentityManager(Context context, AWSConfiguration awsConfiguration) {
    }

    public static void setDefaultIdentityManager(IdentityManager identityManager) {
        defaultIdentityManager = identityManager;
    }
}
