package com.bradador.crewmanagement.widget.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.bradador.crewmanagement.util.Maybe;

/**
 * Publishes the number of a FloatField on every edit, so typed values reach the form without
 * waiting for the field to lose focus. Empty text is published as an empty Maybe.
 */
class FloatFieldWatcher implements TextWatcher {

    final FloatField field;

    FloatFieldWatcher(FloatField field) {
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
        field.valueChanges.onNext(Maybe.of(field.getValue()));
    }
}
