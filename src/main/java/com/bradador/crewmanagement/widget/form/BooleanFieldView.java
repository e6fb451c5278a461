/*
 * A two-button yes/no form field in which the selected state of the positive and negative buttons
 * is the stored value. The constructor calls initView, which inflates the layout and wires the
 * buttons as mutually exclusive toggles. A user tap updates the selection and then pushes the new
 * value to observers. The presenter sets the labels, title and value, and reads the value back
 * from the selection state. Programmatic setValue calls change the selection without emitting
 * anything; only taps emit.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.widget.BaseContainerView;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class BooleanFieldView extends BaseContainerView implements BooleanFieldPresenter.BooleanFieldView {
	/**
	 * A PublishProcessor delivers only to current subscribers, so taps made before the presenter
	 * subscribes are not replayed.
	 */
	private final FlowableProcessor<Maybe<Boolean>> valueSubject = PublishProcessor.create();

	private TextView titleView;
	private TextView positiveView;
	private TextView negativeView;

	public BooleanFieldView(Context context) {
		super(context);
		initView();
	}

	@Override
	protected void initView() {
		super.initView();
		View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_boolean, this, false);
		titleView = (TextView) view.findViewById(R.id.title);
		positiveView = (TextView) view.findViewById(R.id.positiveButton);
		negativeView = (TextView) view.findViewById(R.id.negativeButton);

		positiveView.setOnClickListener(v -> {
			// A tap on the button that is already selected is ignored, so observers only see real
			// changes.
			if (!positiveView.isSelected()) {
				setValue(true);
				valueSubject.onNext(Maybe.of(true));
			}
		});
		negativeView.setOnClickListener(v -> {
			if (!negativeView.isSelected()) {
				setValue(false);
				valueSubject.onNext(Maybe.of(false));
			}
		});

		addView(view);
	}

	@Override
	public Flowable<Maybe<Boolean>> observeValueChanges() {
		return valueSubject;
	}

	@Override
	public void setNegativeButton(String button) {
		negativeView.setText(button == null ? "" : button);
	}

	@Override
	public void setPositiveButton(String button) {
		positiveView.setText(button == null ? "" : button);
	}

	@Override
	public void setTitle(CharSequence title) {
		if (title == null) {
			titleView.setVisibility(GONE);
		} else {
			titleView.setVisibility(VISIBLE);
			titleView.setText(title);
		}
		// The content description follows the title, including when it is cleared to null.
		setContentDescription(title);
	}

	@Override
	public Boolean getValue() {
		if (positiveView.isSelected()) {
			return true;
		} else if (negativeView.isSelected()) {
			return false;
		} else {
			return null;
		}
	}

	@Override
	public void setValue(Boolean value) {
		// Null deselects both buttons; true or false selects exactly one of them, so getValue
		// always returns what was set here.
		if (value == null) {
			positiveView.setSelected(false);
			negativeView.setSelected(false);
		} else {
			positiveView.setSelected(value);
			negativeView.setSelected(!value);
		}
	}

	@Override
	public void hideError() {

	}

	@Override
	public void setError(String error) {

	}

	@Override
	public void setPlaceholder(String placeholder) {

	}
}
