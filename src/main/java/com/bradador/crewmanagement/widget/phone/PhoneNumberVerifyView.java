/*
 * Screen where the user types a four-digit code sent to a phone number and can ask for a new one.
 * Typing goes into an edit text, while four digit holders under a CodeInputController mirror the
 * code; showError sends the code to the server and, on success, the formatted number is emitted on
 * observeCode. A daemon timer emits a tick each second on observeEdit, onVerified counts the
 * 300-second resend countdown down, and showResendDialog requests a new code only at zero. One
 * dialog2 field holds whichever dialog is up, and verifyRequest is disposed before each new call
 * and on detach.
 */
package com.bradador.crewmanagement.widget.phone;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.PhoneNumber;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.PhoneVerificationRequest;
import com.bradador.crewmanagement.g.phoneverification.PhoneVerifyPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.IoUtils;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.bradador.crewmanagement.widget.full.ReviewStep6View;
import com.google.auto.value.AutoValue;

import flow.Flow;
import flow.History;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.akaita.java.rxjava2debug.RxJava2Debug;
import flow.ClassKey;
import flow.Direction;
import io.reactivex.processors.FlowableProcessor;
import timber.log.Timber;

public class PhoneNumberVerifyView extends BaseContainerView implements PhoneVerifyPresenter.View{

	/**
	 * Flow navigation key carrying the four values this view needs; AutoValue generates the
	 * concrete class, and PhoneNumberVerifyKeyCreator rebuilds it from a parcel.
	 */
	@AutoValue
	public static abstract class Key extends ClassKey implements Parcelable {
		public static PhoneNumberVerifyView.Key create(String comeFrom, String regionCode, String phoneNumber, String phoneNumberFieldKey) {
			return new AutoValue_PhoneNumberVerifyView_Key(comeFrom, regionCode, phoneNumber, phoneNumberFieldKey);
		}

		public abstract String comeFrom();

		public abstract String regionCode();

		public abstract String phoneNumber();

		public abstract String phoneNumberFieldKey();
	}


	public String comeFrom;
	public String regionCode;

	public String phoneNumber;
	public String phoneNumberFieldKey;
	/**
	 * The one in-flight server call, check or resend; each new call disposes the previous one, as
	 * do the cancel task and onDetachedFromWindow.
	 */
	Disposable verifyRequest;

	Timer timer;
	/**
	 * Timer delay and period in milliseconds: the first tick fires one second after attach, then
	 * once a second.
	 */
	final static int secondsOfType=1000;
	/**
	 * Countdown start, 5 * 60 = 300 seconds; countdownSeconds falls by one per onVerified call,
	 * and showResendDialog acts only at 0.
	 */
	private final int initialCountdown = 5 * 60;
	private int countdownSeconds = initialCountdown;
	final FlowableProcessor<Singleton> nextEvents = PublishProcessor.create();

	/**
	 * TickTask feeds this from the timer thread, so subscribers receive ticks off the main thread
	 * unless they switch schedulers.
	 */
	private final FlowableProcessor<Singleton> tickEvents = PublishProcessor.create();
	private final FlowableProcessor<Singleton> resendEvents = PublishProcessor.create();
	private final FlowableProcessor<String> verifiedPhoneNumbers=PublishProcessor.create();

	TextView instructionView;
	EditText codeInput;
	TextView remarkView;
	TextView errorView;
	Button resendButton;

	PhoneNumberRowHolder codeDigit1;
	PhoneNumberRowHolder codeDigit2;
	PhoneNumberRowHolder codeDigit3;
	PhoneNumberRowHolder codeDigit4;
	CodeInputController codeController;
	View inputCodeContainer;



	private final Runnable cancelAction = new VerifyViewCancelTask(this);
	/**
	 * Shared by the progress dialog and the resent-code alert: showProgress builds a new progress
	 * dialog only when this is null or not showing, and hideProgress dismisses whichever dialog it
	 * holds.
	 */
	protected Dialog dialog2;
	private Function<String, String> extras = FormatUtils.parenthesisContentExtractor;
	private String inputCode="";
	public PhoneNumberVerifyView(Context context) {
		super(context);
		initView();
	}

	@Override
	public Flowable<Singleton> observeSubmit() {
		return nextEvents;
	}

	@Override
	public Flowable<Singleton> observeEdit() {
		return tickEvents;
	}

	@Override
	public Flowable<Singleton> observeResend() {
		return resendEvents;
	}

	@Override
	public Flowable<String> observeCode() {
		return verifiedPhoneNumbers;
	}

	/**
	 * Hides the soft keyboard and drops focus from this view and the code box; onCodeVerified
	 * calls it once the server accepts the code.
	 */
	@Override
	public void showProgress2() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
		clearFocus();
		codeInput.clearFocus();
	}

	@Override
	public void showResendDialog() {
		// While the countdown runs this does nothing; at zero it restarts the 300-second countdown
		// before requesting, so another request cannot go out until it runs out again.
		if (countdownSeconds == 0) {
			resetCountdown();


			showProgress(cancelAction);
			if (verifyRequest != null) {
				verifyRequest.dispose();
			}
			// The success handler dismisses the progress dialog before reusing dialog2 for the
			// alert, whose title is filled with the region code and phone number.
			verifyRequest = NetworkComponent.builder().build().getApiService().requestVerificationCode(new PhoneVerificationRequest(
					"deviceid_1",regionCode,phoneNumber
			)).compose(Schedulers.observableDefault())
					.subscribe(r -> {
						hideProgress();
						AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
						builder.setTitle(String.format(getResources()
								.getString(R.string.phone_verification_confirm_resent_alert_title)
								,regionCode,phoneNumber));
						builder.setMessage(getResources().getString(R.string.phone_verification_confirm_resent_alert_message));
						builder.setPositiveButton(R.string.label_ok, null);
						dialog2 = builder.show();
					},e->{
						Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
						hideProgress();
						if(IoUtils.isNetworkError(e)){
							showMessage(getContext().getString(R.string.error_network));
						}else{
							showMessage(getContext().getString(R.string.error_unknown));
						}

					});
		}

	}

	@Override
	public void resetInput() {
		// Posted so focus and the keyboard request run on a later pass of the main thread's queue
		// rather than inside the current callback.
		codeInput.post(() -> {
			codeInput.requestFocus();
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(codeInput, InputMethodManager.SHOW_IMPLICIT);

		});
	}

	@Override
	public void onVerified() {
		// Decrements by one per call and stops at zero. From 300 the first call gives 299, shown
		// as min 4 and left 59; the call that reaches 0 shows the done remark and turns the resend
		// button teal blue.
		if(countdownSeconds>0){
			countdownSeconds --;
			if(countdownSeconds == 0) {
				remarkView.setText(getContext().getString(R.string.phone_verification_confirm_countdown_remark_time_done));
				if (resendButton != null) {
					resendButton.setBackgroundColor(getResources().getColor(R.color.tealBlue));
				}
			}
			else
			{
				int left = countdownSeconds % 60;
				int min = (countdownSeconds / 60) % 60;
				remarkView.setText(String.format(getContext().getString(R.string.phone_verification_confirm_countdown_remark),min,left));
			}
		}
	}


	@Override
	protected void initView() {
		super.initView();
		addView(LayoutInflater.from(getContext())
				.inflate(R.layout.view_phone_number_verify, this, false)
		);
		setLayoutParams(KeyboardUtils.createLayoutParams());
		View root = findViewById(R.id.container);

		inputCodeContainer = root.findViewById(R.id.input_code_container);

		inputCodeContainer.setOnClickListener(e->this.resetInput());

		instructionView=(TextView)root.findViewById(R.id.phone_verification_confirm_instruction);
		// The layout's input box must be a VerifyCodeEditText or this cast fails; the watcher and
		// done listener are attached only when the box exists.
		codeInput=(VerifyCodeEditText)root.findViewById(R.id.inputbox);

		if(codeInput!=null)
		{
			codeInput.addTextChangedListener(new CodeTextWatcher(this));
			codeInput.setOnEditorActionListener(new ImeDoneListener(this));
		}
		LinearLayout mLinearLayout1 = (LinearLayout)root.findViewById(R.id.widget_input_code1);
		codeDigit1 = new PhoneNumberRowHolder(getContext(),mLinearLayout1);

		LinearLayout mLinearLayout2 = (LinearLayout)root.findViewById(R.id.widget_input_code2);
		codeDigit2 = new PhoneNumberRowHolder(getContext(),mLinearLayout2);
		codeDigit2.setIndicatorState(PhoneNumberRowHolder.IndicatorState.NORMAL_WITH_SELECTED);

		LinearLayout mLinearLayout3 = (LinearLayout)root.findViewById(R.id.widget_input_code3);
		codeDigit3 = new PhoneNumberRowHolder(getContext(),mLinearLayout3);

		LinearLayout mLinearLayout4 = (LinearLayout)root.findViewById(R.id.widget_input_code4);
		codeDigit4 = new PhoneNumberRowHolder(getContext(),mLinearLayout4);

		List<PhoneNumberRowHolder> digits = new ArrayList<>();
		digits.add(codeDigit1);
		digits.add(codeDigit2);
		digits.add(codeDigit3);
		digits.add(codeDigit4);

		remarkView=(TextView)root.findViewById(R.id.phone_verification_remark);

		errorView=(TextView)root.findViewById(R.id.errorMessage);

		codeController = new CodeInputController(digits,errorView);
		// setCode("") clears all four holders and, since length 0 is under 4, selects holder 0;
		// setErrorVisible(false) then hides the error and selects holder 0 again, so the row
		// starts on the first slot and the state given to codeDigit2 above does not last.
		codeController.setCode("");
		codeController.setErrorVisible(false);

		resendButton=(Button)root.findViewById(R.id.request_resend_code_button);
		if(resendButton!=null)
		{
			resendButton.setOnClickListener(v -> resendEvents.onNext(Singleton.INSTANCE));
		}

	}

	/**
	 * Success path of showError: it closes the progress dialog, hides the keyboard, then emits the
	 * number as formatted by PhoneNumber.format on observeCode.
	 */
	public void onCodeVerified() {
		hideProgress();
		showProgress2();
		// 验证码通过
		verifiedPhoneNumbers.onNext(PhoneNumber.format(regionCode,phoneNumber));
	}


	@Override
	public void onPause() {

		// Coming from the review step, the top two history entries are popped and navigation goes
		// back; otherwise those two are replaced by a confirm screen keyed with the current values
		// and navigation goes forward.
		if(ReviewStep6View.class.getSimpleName().equals(comeFrom)){
			Flow navigator = Flow.get(this);
			History.Builder history = Flow.get(this).getHistory().buildUpon();
			history.pop(2);
			navigator.setHistory(history.build(), Direction.BACKWARD);
		}
		else {
			Flow navigator = Flow.get(this);
			History.Builder history = Flow.get(this).getHistory().buildUpon();
			history.pop(2);
			history.push(PhoneNumberConfirmView.Key.create(comeFrom, regionCode, phoneNumber, phoneNumberFieldKey));
			navigator.setHistory(history.build(), Direction.FORWARD);


		}
	}

	public void resetCountdown(){
		// Back to 300 seconds, and the resend button returns to steel until onVerified reaches
		// zero again.
		countdownSeconds = initialCountdown;
		if (resendButton != null) {
			resendButton.setBackgroundColor(getResources().getColor(R.color.steel));
		}
	}
	protected void updateInstructionText() {
		// Both setRegionCode and setPhoneNumber call this, and the text is written only once both
		// values are non-empty, so the setter order does not matter.
		if (regionCode != null && !regionCode.isEmpty() && phoneNumber != null && !phoneNumber.isEmpty()) {
			String text = getContext().getResources().getString(R.string.phone_verification_confirm_instruction_holder,regionCode,phoneNumber);
			instructionView.setText(text);
		}
	}


	@Override
	public void showError() {
		// Submits the code for checking once the box holds at least four characters; shorter input
		// returns without a request.
		if(codeInput.getText().toString().length() < 4)
			return;

		if (regionCode != null && !regionCode.isEmpty()&& !phoneNumber.isEmpty()) {
			errorView.setVisibility(View.INVISIBLE);
			showProgress(cancelAction);
			if (verifyRequest != null) {
				verifyRequest.dispose();
			}
			// Sends the code held by codeController, not the box text; on failure the box is
			// cleared, every holder shows the error state with the first selected, and a network
			// or generic message follows.
			verifyRequest = NetworkComponent.builder().build().getApiService().checkVerificationCode(new PhoneVerificationRequest(
					"deviceid_1",regionCode,phoneNumber,codeController.getCode()
			)).compose(Schedulers.observableDefault())
					.subscribe(m -> {
							onCodeVerified();
				},e->{
					Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
					hideProgress();
					codeInput.setText("");
					codeController.setErrorVisible(true);
					if(IoUtils.isNetworkError(e)){
						showMessage(getContext().getString(R.string.error_network));
					}else{
						showMessage(getContext().getString(R.string.error_unknown));
					}
				});
		}
	}

	public class TickTask extends TimerTask {
		@Override
		public void run() {
			tickEvents.onNext(Singleton.INSTANCE);
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A new daemon-thread timer is made on every attach and cancelled on detach, so ticks stop
		// while the view is off screen.
		timer = new Timer(true);
		timer.schedule(new TickTask(), secondsOfType, secondsOfType);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (timer != null) {
			timer.cancel();
		}
		// Disposing stops the running check or resend from calling back into the detached view;
		// the field is then cleared.
		if (verifyRequest != null) {
			verifyRequest.dispose();
			verifyRequest = null;
		}
	}

	@Override
	public void setComeFrom(String comeFrom) {
		this.comeFrom = comeFrom;
	}

	@Override
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber=phoneNumber;
		updateInstructionText();
	}


	@Override
	public void setPhoneNumberFieldKey(String phoneNumberFieldKey) {
		this.phoneNumberFieldKey=phoneNumberFieldKey;
	}

	@Override
	public void setRegionCode(String regionCode) {
		this.regionCode=regionCode;
		updateInstructionText();
		if (codeController != null) {
			codeController.setCode("");
		}
		if (codeInput != null) {
			codeInput.setText("");
		}
	}

	@Override
	public void hideProgress() {
		if (dialog2 != null) {
			dialog2.dismiss();
		}
	}

	public void showProgress(Runnable cancelTask) {
		// Builds an indeterminate, cancelable progress dialog with no title or message; cancelling
		// it, for example with Back, runs cancelTask, while touches outside do not cancel it.
		if (dialog2==null || (!dialog2.isShowing())) {
			dialog2 = ProgressDialog.show(getContext(), null, null, true, true);
			dialog2.setOnCancelListener(dialog -> {
				// to cancel request
				cancelTask.run();
			});
			dialog2.setCanceledOnTouchOutside(false);
			dialog2.setContentView(R.layout.widget_progress);
		}
	}


}
