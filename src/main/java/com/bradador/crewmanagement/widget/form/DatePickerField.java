/*
 * Form field that displays a date as text and opens a date picker dialog when tapped. The text is
 * the only storage: getValue parses it and setValue formats into it. A pick from the dialog
 * updates the text and then emits on the change stream; a setValue call from code does not emit.
 */
package com.bradador.crewmanagement.widget.form;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Calendar;
import java.util.Date;

/**
 * A special widget which opens date picker on click.
 */
public class DatePickerField extends BaseContainerView implements FieldPresenter.FieldView<Date> {

    /**
     * A PublishProcessor, so subscribers receive only the picks made after they subscribe, and no
     * initial value.
     */
    private final FlowableProcessor<Maybe<Date>> changes = PublishProcessor.create();
    private TextInputLayout inputLayout;
    private EditText editText;

    public DatePickerField(Context context) {
        super(context);
        initView();
    }

    /**
     * Clears the error text and hides the error area through hideError.
     */
    private void resetError() {
        hideError();
    }

    @Override
    public void setError(String message) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(message);
    }

    @Override
    public void hideError() {
        inputLayout.setError(null);
        inputLayout.setErrorEnabled(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The result is ignored, so this call only matters for the throttle state it records under
        // this view's hash code.
        ClickThrottle.isThrottled(hashCode());
    }

    private void showDatePicker() {
        // Taps that come too soon after the last one return early, so fast repeated taps do not
        // open several dialogs.
        if (ClickThrottle.isThrottled(hashCode())) {
            return;
        }

        Calendar calendar = Calendar.getInstance();

        // The dialog opens on the current value if the text holds one, and on today otherwise; the
        // time of day from that start is kept in the result.
        Date value = getValue();
        if (value != null) {
            calendar.setTime(value);
        }

        // Calendar and DatePickerDialog both count months from zero, so the month passes between
        // them unchanged.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.DialogTheme, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The text is updated and the error cleared before emitting, so a subscriber that
            // calls getValue sees the new date.
            setValue(calendar.getTime());
            changes.onNext(Maybe.of(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    @Override
    public void setPlaceholder(String placeholder) {
        inputLayout.setHint(placeholder);
        setContentDescription(placeholder);
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    /**
     * The layout is inflated without being attached and is added at the end, after its views are
     * wired up.
     */
    @Override
    protected void initView() {
        super.initView();

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_dropdown, this, false);

        inputLayout = layout.findViewById(R.id.textInputLayout);
        inputLayout.setHintAnimationEnabled(false);

        editText = layout.findViewById(R.id.editText);

        View.OnClickListener showPicker = v -> showDatePicker();
        inputLayout.setOnClickListener(showPicker);
        editText.setOnClickListener(showPicker);

        // Tapping should open the picker instead of the keyboard; this setter is only available
        // from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        }

        addView(layout);
    }

    @Override
    public Flowable<Maybe<Date>> observeValueChanges() {
        return changes;
    }

    @Override
    public Date getValue() {
        // Empty text means no date. Because the value goes through the day-month-year text format,
        // any time of day is lost on the round trip.
        return TextUtils.isEmpty(editText.getText()) ? null :
                FormatUtils.parseDayMonthYear(editText.getText().toString());
    }

    @Override
    public void setValue(Date value) {
        // A null date becomes empty text, so getValue returns null again.
        editText.setText(value == null ? "" : FormatUtils.formatDayMonthYear(value));
        resetError();
    }
}
