/*
 * The unverified layer of a phone field: a focusable phone input built from the overlay layout
 * that keeps a reference to its owning PhoneFieldView, which forwards its setters to this layer
 * and to the verified one.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;

import com.bradador.crewmanagement.R;

class OverlayPhoneFieldView extends PhoneFieldView.FocusablePhoneField {
    final PhoneFieldView owner;

    OverlayPhoneFieldView(PhoneFieldView owner, Context context, PhoneFieldView.FocusablePhoneField.FieldFocusListener listener) {
        super(context, listener);
        this.owner = owner;
    }

    /**
     * TextFieldView's constructor calls initView, and initView calls this method, so the method
     * runs before owner is assigned and must not read it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.widget_field_overlay;
    }
}
