/*
 * Cancel handler for the verify view's progress dialog: it hides the dialog, disposes the code
 * request unless already disposed, and shows the cancelled-by-user message.
 */
package com.bradador.crewmanagement.widget.phone;

import com.bradador.crewmanagement.R;

/**
 * Canceled by user
 */
class VerifyViewCancelTask implements Runnable{
	final PhoneNumberVerifyView verifyView;

	VerifyViewCancelTask(PhoneNumberVerifyView verifyView) {
		this.verifyView = verifyView;
	}
	@Override
	public void run() {
		verifyView.hideProgress();
		if(verifyView.verifyRequest!=null &&
				(!verifyView.verifyRequest.isDisposed())) {
			verifyView.verifyRequest.dispose();
		}
		verifyView.showMessage3(verifyView.getResources()
				.getString(R.string.message_canncelled_by_user));
	}

}
