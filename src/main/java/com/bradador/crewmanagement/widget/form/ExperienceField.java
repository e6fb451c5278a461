/*
 * Form field for a length of experience, picked as years and months in a dialog with two number
 * pickers. The value is the total number of months as a Float. The years and months fields hold
 * the split of the last value; they set the pickers' starting positions, and getValue reads them.
 * The text shows a formatted version of the total, and its emptiness marks a missing value. Only
 * the dialog's OK button emits on the change stream.
 */
package com.bradador.crewmanagement.widget.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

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
import androidx.appcompat.app.AppCompatDialog;

/**
 * Experience picker.
 * <p>
 * Selects float value but displays text according to selected
 * experience time.
 */
public class ExperienceField extends BaseContainerView implements FieldPresenter.FieldView<Float> {

    private final FlowableProcessor<Maybe<Float>> changes = PublishProcessor.create();
    private TextInputLayout inputLayout;
    private EditText editText;
    /**
     * Whole years of the last value; reset to 0 when the value is cleared.
     */
    private int years;
    /**
     * Remaining months of the last value, from 0 to 11.
     */
    private int months;

    public ExperienceField(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("InflateParams")
    private void showPicker() {
        // Ignores taps that come too soon after the last one, so only one dialog opens at a time.
        if (ClickThrottle.isThrottled(hashCode())) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The layout is inflated with no parent because the dialog takes it as its content view.
        View dialogLayout = inflater.inflate(R.layout.widget_experience, null);
        NumberPicker pickerYears = dialogLayout.findViewById(R.id.numOfYears);
        NumberPicker pickerMonths = dialogLayout.findViewById(R.id.numOfMonths);

        // The years picker covers 0 to 50, so the displayed array must have at least 51 entries. A
        // stored value above 50 years is shown at the picker's limit.
        pickerYears.setMinValue(0);
        pickerYears.setMaxValue(50);
        pickerYears.setDisplayedValues(getContext().getResources().getStringArray(R.array.numOfYears));
        pickerYears.setValue(years);

        // The months picker covers 0 to 11, matching the remainder kept in the months field.
        pickerMonths.setMinValue(0);
        pickerMonths.setMaxValue(11);
        pickerMonths.setDisplayedValues(getContext().getResources().getStringArray(R.array.numOfMonths));
        pickerMonths.setValue(months);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DialogTheme);

        builder.setView(dialogLayout)
                .setNegativeButton(R.string.label_cancel, null)
                .setPositiveButton(R.string.label_ok, (dialog, which) -> {
                    // Converts to total months: 3 years and 4 months give 3*12+4 = 40.0. setValue
                    // then splits it back into the fields and formats the text.
                    float value = pickerYears.getValue() * 12 + pickerMonths.getValue();
                    setValue(value);
                    hideError();
                    changes.onNext(Maybe.of(value));
                });

        // The buttons exist only once the dialog is shown, so they are coloured after show();
        // button1 is OK and button2 is Cancel.
        AppCompatDialog dialog = builder.show();

        int buttonColor = ContextCompat.getColor(getContext(), R.color.tealBlue);
        ((Button) dialog.findViewById(android.R.id.button1)).setTextColor(buttonColor);
        ((Button) dialog.findViewById(android.R.id.button2)).setTextColor(buttonColor);

        pickerYears.requestFocus();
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
    public void setPlaceholder(String placeholder) {
        inputLayout.setHint(placeholder);
        setContentDescription(placeholder);
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    protected void initView() {
        super.initView();

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_dropdown, this, false);

        inputLayout = layout.findViewById(R.id.textInputLayout);
        inputLayout.setHintAnimationEnabled(false);

        editText = layout.findViewById(R.id.editText);

        View.OnClickListener showPicker = v -> showPicker();
        inputLayout.setOnClickListener(showPicker);
        editText.setOnClickListener(showPicker);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        }

        addView(layout);
    }

    @Override
    public Flowable<Maybe<Float>> observeValueChanges() {
        return changes;
    }

    @Override
    public Float getValue() {
        // Value is the total number of months.
        return editText.getText().length() == 0 ? null : (float) (12 * years + months);
    }

    @Override
    public void setValue(Float value) {
        if (value == null) {
            years = 0;
            months = 0;
            // Clearing the text makes getValue return null.
            editText.setText(null);
        } else {
            // Drops any fraction: 25.9 becomes 25, which is 2 years and 1 month.
            int intValue = value.intValue();
            years = intValue / 12;
            months = intValue % 12;

            editText.setText(FormatUtils.formatExperience(getContext(), intValue));
        }
    }
}
