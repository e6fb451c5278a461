/*
 * Shows a title in a single text view and hides that view when the title is null or empty.
 * Subclasses change only the layout, through getLayoutId, and that layout must contain a view with
 * id text.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.widget.BaseContainerView;

public class LabelField extends BaseContainerView implements TitledFieldPresenter.TitledFieldView {

    public TextView labelView;

    public LabelField(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
        labelView = view.findViewById(R.id.text);
        addView(view);
    }

    /**
     * Called from initView during construction, before a subclass's own fields are initialised, so
     * overrides should return a constant resource id.
     */
    protected int getLayoutId() {
        return R.layout.widget_field_label;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Guards against a call made before initView has assigned labelView.
        if (labelView != null) {
            if (TextUtils.isEmpty(title)) {
                labelView.setVisibility(GONE);
            } else {
                labelView.setVisibility(VISIBLE);
                labelView.setText(title);
            }
        }
    }
}
