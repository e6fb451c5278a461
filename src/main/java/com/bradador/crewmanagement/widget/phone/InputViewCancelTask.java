/*
 * Runs when the user cancels the input view's progress dialog: it hides the dialog, disposes the
 * pending request unless already disposed, then shows the cancelled-by-user message.
 */
package com.bradador.crewmanagement.widget.phone;

import com.bradador.crewmanagement.R;

/**
 * Canceled by user
 */
class InputViewCancelTask implements Runnable{
	final PhoneNumberInputView inputView;

	InputViewCancelTask(PhoneNumberInputView inputView) {
		this.inputView = inputView;
	}
	@Override
	public void run() {
		inputView.hideProgress();
		if(inputView.pendingRequest!=null &&
				(!inputView.pendingRequest.isDisposed())) {
			inputView.pendingRequest.dispose();
		}
		inputView.showMessage3(inputView.getResources()
				.getString(R.string.message_canncelled_by_user));
	}

}
