/*
 * Abstract base for text form fields: subclasses give a layout that contains R.id.editText, and
 * the constructor inflates it through initView. A value is emitted when the edit text loses focus.
 * A FieldTextWatcher is attached only while the view is attached to a window. Empty text reads as
 * null, and null is written as empty text.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.widget.BaseContainerView;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public abstract class TextFieldView extends BaseContainerView implements TextFieldPresenter.TextFieldView {
    protected final FlowableProcessor<Maybe<String>> valueSubject = PublishProcessor.create();
    protected EditText editText;
    /**
     * Created by field initializers, which run before the constructor body calls initView.
     */
    protected final TextWatcher textWatcher = new FieldTextWatcher(this);

    public TextFieldView(Context context) {
        super(context);
        // initView runs from this constructor, so subclass overrides run before the subclass's own
        // fields and constructor body are set.
        initView();
    }

    public void setMaxLength(boolean maxLengthEnabled, int maxLength) {
        if (maxLengthEnabled) {
            // Enabling replaces any existing filters with a single length filter; disabling
            // removes all filters, not only the length limit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            editText.setFilters(new InputFilter[0]);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
        editText = (EditText) view.findViewById(R.id.editText);
        editText.setOnFocusChangeListener((view1, hasFocus) -> {
            // Emits only on focus loss and emits the raw text, so empty input arrives as
            // Maybe.of("") rather than the null that getValue returns.
            if (!hasFocus) {
                valueSubject.onNext(Maybe.of(editText.getText().toString()));
            }
        });
        addView(view);
    }

    @Override
    public Flowable<Maybe<String>> observeValueChanges() {
        return valueSubject;
    }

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

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    @Override
    public String getValue() {
        String result = editText.getText().toString();
        // Only a zero-length string becomes null; for example, "" gives null while " " is returned
        // unchanged.
        return result.length() == 0 ? null : result;
    }

    @Override
    public void setValue(String value) {
        editText.setText(value == null ? "" : value);
    }

    protected abstract int getLayoutId();

    @Override
    public void setTitle(CharSequence title) {}
}
