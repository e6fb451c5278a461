/*
 * An RxJava mapping step that shows the passport scan screen's progress for each value passing
 * through, returning the same value.
 */
package com.bradador.crewmanagement.passportscan;

import io.reactivex.functions.Function;

// Hands each string to the presenter and emits it unchanged.
public final class StringApplyFunction implements Function {
    private final PassportScanPresenter.PassportScanScreen screen;

    public StringApplyFunction(PassportScanPresenter.PassportScanScreen this_) {
        super();
        this.screen = this_;
    }

    @Override
    public final Object apply(Object object) {
        // A value that is not a String throws ClassCastException here.
        String value = (String) object;
        this.screen.showProgress();
        return value;
    }
}
