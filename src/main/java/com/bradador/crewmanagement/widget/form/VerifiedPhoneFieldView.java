/*
 * The verified layer of a phone field: a focusable phone input built from the verified layout that
 * keeps a reference to its owning PhoneFieldView, which shows it only while the number is
 * verified.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;

import com.bradador.crewmanagement.R;

class VerifiedPhoneFieldView extends PhoneFieldView.FocusablePhoneField {
    final PhoneFieldView owner;

    VerifiedPhoneFieldView(PhoneFieldView owner, Context context, PhoneFieldView.FocusablePhoneField.FieldFocusListener listener) {
        super(context, listener);
        this.owner = owner;
    }

    /**
     * This method runs from TextFieldView's constructor through initView, before owner is
     * assigned, so it must not read owner.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.widget_field_verified;
    }
}
