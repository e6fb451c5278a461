/*
 * Handles a jobFinished callback: the bundle is resolved through GooglePlayReceiver.b().a, and the
 * match's a() value and result code go to the owner; unknown bundles are logged and ignored.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;
import android.util.Log;

class d_2 extends l.a_2 {

    final e_2 a;

    d_2(e_2 owner) {
        super();
        this.a = owner;
    }

    @Override
    public void a(Bundle bundle, int result) {
        s.a_2 invocation = GooglePlayReceiver.b().a(bundle);
        if (invocation == null) {
            Log.wtf("FJD.ExternalReceiver", "jobFinished: unknown invocation provided");
            return;
        }
        a.a(invocation.a(), result);
    }
}
