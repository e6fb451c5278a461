// Stand-in for io.fabric.sdk.android.Fabric of the Fabric SDK (not served here). Crash reporting
// is a remote service: this one only remembers that it was started and records nothing remote.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }

    public static synchronized boolean isInitialized() {
        return singleton != null;
    }
}
