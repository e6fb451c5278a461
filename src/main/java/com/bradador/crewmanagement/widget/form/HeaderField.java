/*
 * Label field that only swaps in the header layout; title handling comes from LabelField.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;

import com.bradador.crewmanagement.R;

public class HeaderField extends LabelField {

    public HeaderField(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_field_header;
    }
}
