/*
 * Keeps a multi-line field's character counter in step with its text: after each edit it formats
 * the current length and the field's maxLength into the counter text, and switches the counter
 * colour once the limit is reached.
 */
package com.bradador.crewmanagement.widget.form;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.bradador.crewmanagement.R;

class CharCountWatcher implements TextWatcher {

    final MultiLineTextField field;

    CharCountWatcher(MultiLineTextField field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Reads the length from the field's own EditText rather than from s, so a caller may pass null
     * to force a refresh. With maxLength 500, 499 characters keep colorPrimary, while 500 or more
     * switch to textColorError.
     */
    @Override
    public void afterTextChanged(Editable s) {
        field.charCountView.setText(field.getContext().getString(R.string.format_char_count,
                String.valueOf(field.editText.getText().length()),
                String.valueOf(field.maxLength)));
        field.charCountView.setTextColor(ContextCompat.getColor(field.getContext(),
                field.editText.getText().length() < field.maxLength
                        ? R.color.colorPrimary : R.color.textColorError));
    }
}
