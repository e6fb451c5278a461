/*
 * Label field that only swaps in the section layout; all title behaviour is inherited from
 * LabelField.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;

import com.bradador.crewmanagement.R;

public class SectionField extends LabelField {

    public SectionField(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_field_section;
    }
}
