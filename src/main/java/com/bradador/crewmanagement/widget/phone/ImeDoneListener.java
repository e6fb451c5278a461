/*
 * Returns true only for the done action, so the text view treats it as handled and skips its own
 * default handling; every other action falls through unhandled.
 */
package com.bradador.crewmanagement.widget.phone;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Consumes the IME "done" action
 */
class ImeDoneListener implements TextView.OnEditorActionListener {
	final PhoneNumberVerifyView verifyView;

	ImeDoneListener(PhoneNumberVerifyView verifyView) {
		this.verifyView = verifyView;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			return true;
		} else {
			return false;
		}

	}
}
