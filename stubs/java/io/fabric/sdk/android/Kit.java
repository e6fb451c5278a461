// Stand-in for io.fabric.sdk.android.Kit of the Fabric SDK (crash reporting; not served here):
// the type of what Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
