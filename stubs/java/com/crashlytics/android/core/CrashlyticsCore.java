// Stand-in for com.crashlytics.android.core.CrashlyticsCore of the Crashlytics SDK (not served
// here): only its builder, whose settings the stand-in does not use.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    private CrashlyticsCore() {
    }

    public static class Builder {

        public Builder disabled(boolean isDisabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
