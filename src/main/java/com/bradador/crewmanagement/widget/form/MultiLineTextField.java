/*
 * Multi-line text field with a live character counter. CharCountWatcher is attached only while the
 * view is in the window. setMaxLength stores the limit the watcher reads and shows the counter
 * only when a limit applies. Error display is turned off for this field.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;

public class MultiLineTextField extends TextFieldView implements TextFieldPresenter.TextFieldView {

    int maxLength;
    protected final TextWatcher charCountWatcher = new CharCountWatcher(this);
    TextView charCountView;
    private View container;

    public MultiLineTextField(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        container = findViewById(R.id.container);
        // The multi-line layout must supply views with the ids container and charCount.
        charCountView = findViewById(R.id.charCount);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        editText.addTextChangedListener(charCountWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        editText.removeTextChangedListener(charCountWatcher);
    }

    @Override
    public void setPlaceholder(String placeholder) {
        editText.setHint(placeholder);
    }

    @Override
    public void setMaxLength(boolean limitMaxLength, int maxLength) {
        super.setMaxLength(limitMaxLength, maxLength);
        this.maxLength = maxLength;
        // afterTextChanged ignores its argument, so passing null refreshes the counter at once for
        // the new limit.
        charCountWatcher.afterTextChanged(null);
        container.setVisibility(limitMaxLength ? VISIBLE : GONE);
    }

    @Override
    public void hideError() {
    }

    @Override
    public void setError(String error) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_field_text_multi_line;
    }
}
