/*
 * Relays lifecycle events to the field view. Only ON_DESTROY calls onDispose, and calls flagged
 * onAny are skipped. When a logger is given, approveCall must allow the call first, which keeps
 * the same method from running more than once.
 */
package com.bradador.crewmanagement.widget.form.choice;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EngineTypeChoiceInputFieldView_LifecycleAdapter implements GeneratedAdapter {

    final EngineTypeChoiceInputFieldView view;

    EngineTypeChoiceInputFieldView_LifecycleAdapter(EngineTypeChoiceInputFieldView view) {
        this.view = view;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDispose", 1))) {
            this.view.onDispose();
        }
    }
}
