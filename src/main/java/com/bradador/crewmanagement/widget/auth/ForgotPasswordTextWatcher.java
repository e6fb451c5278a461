package com.bradador.crewmanagement.widget.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.bradador.crewmanagement.util.Singleton;

/**
 * Watches the email field of ForgotPasswordView. Every edit emits on the view's formValidChanges stream, so
 * the presenter re-validates the form and enables or disables the reset button.
 */
class ForgotPasswordTextWatcher implements TextWatcher {

    final ForgotPasswordView view;

    ForgotPasswordTextWatcher(ForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.formValidChanges.onNext(Singleton.INSTANCE);
    }
}
