/*
 * Free-text remarks field for the experience matrix view. It holds a list of strings whose last
 * entry is the remarks text and wraps a multi-line input for that entry. setLabels or setValue
 * sizes the list; getValue writes the current input into the last slot and returns the same list
 * object. The error, selection and title calls do nothing.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.text.InputType;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemarksField extends BaseContainerView implements ExperienceMatrixPresenter.ExperienceMatrixView {

    private final FlowableProcessor<Maybe<List<String>>> changes = PublishProcessor.create();
    private final FlowableProcessor<Singleton> remarksChanges = PublishProcessor.create();
    /**
     * Returned by getValue itself, so callers share this list and see later changes to it.
     */
    private final List<String> labels = new ArrayList<>();
    private MultiLineTextField remarksInput;
    private String fieldId;

    public RemarksField(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        remarksInput = new MultiLineTextField(getContext());
        remarksInput.setPlaceholder(getContext().getString(R.string.full_experience_matrix_remarks_placeholder));
        remarksInput.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        // Passes a limit of 500 to the input's maximum length.
        remarksInput.setMaxLength(true, 500);
        addView(remarksInput);
    }

    @Override
    public Flowable<Singleton> focusEvents() {
        return remarksChanges;
    }

    @Override
    public Flowable<Maybe<List<String>>> observeValueChanges() {
        return changes;
    }

    @Override
    public void selectField(String id) {
        // no-op
    }

    @Override
    public void setFieldId(String id) {
        fieldId = id;
    }

    @Override
    public void hideError() {
        // no-op
    }

    @Override
    public void setError(String message) {
        // no-op
    }

    @Override
    public void setPlaceholder(String placeholder) {
        remarksInput.setPlaceholder(placeholder);
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void setLabels(List<String> labels) {
        // Sizes the list only once, filling it with as many nulls as there are labels; the label
        // texts are not copied. With four labels the list becomes [null, null, null, null].
        if (this.labels.isEmpty()) {
            this.labels.addAll(Arrays.asList(new String[labels.size()]));
        }
    }

    @Override
    public List<String> getValue() {
        // Requires a non-empty list, set up first by setLabels or setValue; otherwise setting the
        // last index throws.
        labels.set(labels.size() - 1, remarksInput.getValue());
        return labels;
    }

    @Override
    public void setValue(List<String> values) {
        // Null or empty input clears the text but keeps the current list and its size.
        if (values == null || values.isEmpty()) {
            remarksInput.setValue(null);
        } else {
            // Takes over the given values as the list; the last one goes into the input. For ["a",
            // "b", "note"] the field shows "note".
            labels.clear();
            labels.addAll(values);
            remarksInput.setValue(values.get(values.size() - 1));
        }
    }
}
