/*
 * A text field wrapped in a Material TextInputLayout: it supplies the widget_field_text layout,
 * shows hints and errors through the layout, and turns off the hint animation.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputFieldView extends TextFieldView implements TextFieldPresenter.TextFieldView {
	protected TextInputLayout textInputLayout;

	public TextInputFieldView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		super.initView();
		// Found from this view, which works because super.initView has already added the inflated
		// layout.
		textInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout);
		textInputLayout.setHintAnimationEnabled(false);
	}

	@Override
	public void hideError() {
		// The message is cleared before error mode is turned off, and setError turns error mode on
		// before setting the text, so the message is shown.
		textInputLayout.setError(null);
		textInputLayout.setErrorEnabled(false);
	}

	@Override
	public void setError(String error) {
		textInputLayout.setErrorEnabled(true);
		textInputLayout.setError(error);
	}

	@Override
	public void setPlaceholder(String placeholder) {
		textInputLayout.setHint(placeholder);
		setContentDescription(placeholder);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.widget_field_text;
	}
}
