/*
 * Number input for a Float value, built on the shared text field layout. The value is published
 * when the edit text loses focus: empty text gives Maybe.of(null), otherwise the parsed number.
 * setValue shows whole numbers only, and errors appear on the surrounding TextInputLayout.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Locale;

public class FloatField extends BaseContainerView implements FieldPresenter.FieldView<Float> {

    private TextInputLayout inputLayout;

    private EditText editText;

    public FloatField(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_text, this, false);
        inputLayout = view.findViewById(R.id.textInputLayout);
        inputLayout.setHintAnimationEnabled(false);
        editText = view.findViewById(R.id.editText);
        // The keyboard offers digits only, because the decimal flag is not set.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Publishes on loss of focus rather than on every keystroke. The lambda reads
                // valueChanges only when it runs, and by then that field, declared below, has
                // already been initialised.
                valueChanges.onNext(Maybe.of(TextUtils.isEmpty(editText.getText()) ? null : Float.valueOf(editText.getText().toString())));
            }
        });
        addView(view);
    }

    final FlowableProcessor<Maybe<Float>> valueChanges = PublishProcessor.create();

    @Override
    public Flowable<Maybe<Float>> observeValueChanges() {
        return valueChanges;
    }

    @Override
    public void hideError() {
        // Clearing the text and then disabling the error removes both the message and the space
        // reserved for it.
        inputLayout.setError(null);
        inputLayout.setErrorEnabled(false);
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    /**
     * Added only while attached and removed on detach, so the watcher never stays on the EditText
     * after the view leaves the window.
     */
    private final TextWatcher textWatcher = new FloatFieldWatcher(this);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        editText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void setError(String error) {
        // Error display is enabled before the text is set, so the message has room to appear.
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(error);
    }

    @Override
    public void setPlaceholder(String placeholder) {
        inputLayout.setHint(placeholder);
        setContentDescription(placeholder);
    }

    @Override
    public Float getValue() {
        String string = editText.getText().toString();
        // Empty text maps to null and is never parsed.
        return string.length() == 0 ? null : Float.valueOf(string);
    }

    @Override
    public void setValue(Float value) {
        // Locale.ROOT keeps ASCII digits with no grouping. %.0f rounds, so 12.6f shows as "13" and
        // 2.4f as "2".
        editText.setText(value == null ? "" : String.format(Locale.ROOT, "%.0f", value.floatValue()));
    }
}
