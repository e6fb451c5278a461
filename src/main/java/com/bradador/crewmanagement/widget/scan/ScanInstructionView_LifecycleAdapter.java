/*
 * Routes lifecycle events from the host to ScanInstructionView. It calls onDispose on ON_DESTROY
 * and ignores the any-event pass and every other event.
 */
package com.bradador.crewmanagement.widget.scan;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ScanInstructionView_LifecycleAdapter implements GeneratedAdapter {
    final ScanInstructionView view;

    ScanInstructionView_LifecycleAdapter(ScanInstructionView view) {
        this.view = view;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger callLib) {
        boolean hasLogger = callLib != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, onDispose runs only if approveCall accepts it for this call type;
            // without a logger it always runs.
            if (!hasLogger || callLib.approveCall("onDispose", 1)) {
                view.onDispose();
            }
        }
    }
}
