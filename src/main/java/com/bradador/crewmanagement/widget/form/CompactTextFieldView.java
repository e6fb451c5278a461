/*
 * Uses the parent label field with a smaller label: once super.initView has built labelView, its
 * text size is reduced and its bottom padding is removed.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.util.TypedValue;

import com.bradador.crewmanagement.R;

public class CompactTextFieldView extends LabelField {

    public CompactTextFieldView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // COMPLEX_UNIT_PX is used because getDimension already returns the size converted to
        // pixels.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSizeSmall));
        labelView.setPadding(labelView.getPaddingLeft(), labelView.getPaddingTop(), labelView.getPaddingRight(), 0);
    }
}
