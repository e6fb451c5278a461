/*
 * A phone number field made of two focusable inputs: a verified layer that is visible only when
 * the number is verified, and an overlay layer that is always kept. Tapping or focusing either
 * layer emits a verify click instead of allowing typing. The presenter answers with setPhoneId,
 * which goes to the number-entry screen when the field is empty and to the confirmation screen
 * otherwise. The verified number comes back as a VerifiedValue on the EventBus while the view is
 * attached. It updates both layers and is emitted on the verified layer's processor, which is also
 * this view's value stream.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.PhoneNumber;
import com.bradador.crewmanagement.presenter.field.PhoneFieldPresenter;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberConfirmView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberInputView;

import flow.Flow;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.Flowable;

public class PhoneFieldView extends BaseContainerView implements PhoneFieldPresenter.PhoneFieldView {
	/**
	 * Aliased to verifiedField's processor in setupChildren, so values from the event listener and
	 * from the verified layer losing focus reach the same subscribers.
	 */
	protected FlowableProcessor<Maybe<String>> valueSubject;
	private final FlowableProcessor<Singleton> clickSubject = PublishProcessor.create();
	/**
	 * An empty or null number marks the field unverified but is still applied and emitted; for
	 * example, VerifiedValue("") hides the verified layer, clears both texts and emits
	 * Maybe.of("").
	 */
	private final Consumer<VerifiedValue> verifiedListener = value -> {
		setVerified(!TextUtils.isEmpty(value.value));
		setValue(value.value);
		valueSubject.onNext(Maybe.of(value.value));
	};

	private FocusablePhoneField verifiedField;
	private FocusablePhoneField unverifiedField;
	/**
	 * Both layers share this listener, and the focused field is not used: any focus counts as a
	 * verify request.
	 */
	private FocusablePhoneField.FieldFocusListener focusListener = fieldPhoneField -> clickSubject.onNext(Singleton.INSTANCE);

	public PhoneFieldView(Context context) {
		super(context);
		setupChildren();
	}

	private void setupChildren() {
		verifiedField = new VerifiedPhoneFieldView(this, getContext(), focusListener);
		unverifiedField = new OverlayPhoneFieldView(this, getContext(), focusListener);

		// This has to follow the creation of verifiedField, whose processor is built while its
		// constructor runs.
		valueSubject = verifiedField.valueSubject;

		addView(verifiedField);
		addView(unverifiedField);

		// The field starts unverified: INVISIBLE hides the verified layer but keeps its layout
		// space, unlike GONE.
		setVerified(false);
	}

	@Override
	public void setPhoneId(String phoneId) {
		// getValue returns null for empty text, so an empty field opens number entry, while a
		// stored number is parsed into a country code and a number for confirmation.
		if (getValue() == null) {
			Flow.get(this).set(PhoneNumberInputView.Key.create(PhoneFieldView.class.getSimpleName(), phoneId));
		} else {
			PhoneNumber phone = PhoneNumber.parse(getValue());
			Flow.get(this).set(PhoneNumberConfirmView.Key.create(PhoneFieldView.class.getSimpleName(), phone.getCountryCode(), phone.getNumber(), phoneId));
		}
	}

	@Override public Flowable<Singleton> observeVerifyClicks() {
		return clickSubject;
	}

	@Override
	public Flowable<Maybe<String>> observeValueChanges() {
		return verifiedField.valueSubject;
	}

	@Override
	public void hideError() {
		verifiedField.hideError();
		unverifiedField.hideError();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The listener is registered only while the view is attached and is removed on detach, so
		// a detached view receives no VerifiedValue events.
		EventBus.getInstance().register(VerifiedValue.class, verifiedListener);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getInstance().unregister(VerifiedValue.class, verifiedListener);
	}

	@Override
	public void setError(String error) {
		verifiedField.setError(error);
		unverifiedField.setError(error);
	}

	public void setInputType(int type) {
		verifiedField.setInputType(type);
		unverifiedField.setInputType(type);
	}

	@Override
	public void setPlaceholder(String placeholder) {
		verifiedField.setPlaceholder(placeholder + " " + getContext().getString(R.string.quick_mobile_phone_verified));
		unverifiedField.setPlaceholder(placeholder);
	}

	@Override
	public void setTitle(CharSequence title) {
		verifiedField.setTitle(title);
		unverifiedField.setTitle(title);
	}

	@Override
	public void setVerified(boolean verified) {
		// Only the verified layer's visibility changes; the overlay layer is never hidden here.
		verifiedField.setVisibility(verified ? VISIBLE : INVISIBLE);
	}

	@Override
	public String getValue() {
		return verifiedField.getValue();
	}

	@Override
	public void setValue(String value) {
		verifiedField.setValue(value);
		unverifiedField.setValue(value);
	}

	public static final class VerifiedValue {
		final String value;

		public VerifiedValue(String value) {
			this.value = value;
		}
	}

	/**
	 * A text input that reports focus and clicks to a listener instead of taking keyboard input.
	 */
	static abstract class FocusablePhoneField extends TextInputFieldView {
		private FieldFocusListener listener;

		public FocusablePhoneField(Context context, FieldFocusListener listener) {
			super(context);
			this.listener = listener;
		}

		@Override
		protected void initView() {
			super.initView();
			View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
				// Reports only when the layer is enabled and visible, so the invisible verified
				// layer does not send verify clicks.
				if (hasFocus && isEnabled() && getVisibility() == VISIBLE) listener.onFieldFocused(this);
			};
			// A click is handled as a focus gain, so tapping an input that already has focus still
			// reports.
			View.OnClickListener clickListener = v -> focusChangeListener.onFocusChange(v, true);

			editText = (EditText) findViewById(R.id.editText);

			textInputLayout.setOnClickListener(clickListener);
			editText.setOnClickListener(clickListener);
			textInputLayout.setOnFocusChangeListener(focusChangeListener);
			editText.setOnFocusChangeListener(focusChangeListener);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// Stops the soft keyboard from opening on focus; on versions before Lollipop this
				// call is not made.
				editText.setShowSoftInputOnFocus(false);
			}
		}

		public interface FieldFocusListener {
			void onFieldFocused(FocusablePhoneField field);
		}
	}

}
