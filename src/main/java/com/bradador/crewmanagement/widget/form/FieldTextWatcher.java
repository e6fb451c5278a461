package com.bradador.crewmanagement.widget.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.bradador.crewmanagement.util.Maybe;

/**
 * Publishes the text of a TextFieldView on every edit, so typed values reach the form without
 * waiting for the field to lose focus. Empty text is published as an empty Maybe, as getValue
 * reads it.
 */
class FieldTextWatcher implements TextWatcher {

    final TextFieldView field;

    FieldTextWatcher(TextFieldView field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        field.valueSubject.onNext(Maybe.of(field.getValue()));
    }
}
