package com.bradador.crewmanagement.widget.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.bradador.crewmanagement.util.Singleton;

/**
 * Mirrors the typed verification code into the four digit boxes. When the fourth digit is typed it
 * emits on the view's submit stream, and the presenter answers by sending the code.
 */
class CodeTextWatcher implements TextWatcher {
	final PhoneNumberVerifyView verifyView;

	CodeTextWatcher(PhoneNumberVerifyView verifyView) {
		this.verifyView = verifyView;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		verifyView.codeController.setCode(s.toString());
		if (s.length() == 4) {
			verifyView.nextEvents.onNext(Singleton.INSTANCE);
		}
	}
}
