/*
 * Shows a titled set of five checkbox options plus a remarks row, and reports the selection as a
 * list of strings. Each option slot holds that option's label when checked or null otherwise, and
 * one trailing slot carries the remarks text. Checkbox changes are published on valueChanges while
 * the view is attached. Tapping the remarks button publishes a focus event, and selectField
 * navigates with Flow to the remarks screen. New remarks arrive as a FieldValueEvent on the
 * EventBus and are written into the last slot of values. setLabels or setValue must run before
 * getValue, since values starts null.
 */
package com.bradador.crewmanagement.widget.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.bradador.crewmanagement.widget.full.ExperienceMatrixRemarksView;

import flow.Flow;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.Flowable;

public class ExperienceMatrixField extends BaseContainerView implements ExperienceMatrixPresenter.ExperienceMatrixView {

    private String fieldId;

    private TextView titleView;
    /**
     * Backing list whose last element is the remarks text; it is created by setLabels or replaced
     * by setValue.
     */
    private List<String> values;

    private final FlowableProcessor<Maybe<List<String>>> valueChanges = PublishProcessor.create();
    /**
     * Emits once for each tap on the remarks button and is exposed as focusEvents.
     */
    private final FlowableProcessor<Singleton> changes = PublishProcessor.create();

    private final List<TextView> optionTexts = new ArrayList<>();
    private final List<CheckBox> optionCheckBoxes = new ArrayList<>();
    private TextView remarksText;
    private View remarksContainer;
    private ImageView remarksButton;

    public ExperienceMatrixField(Context context) {
        super(context);
        initView();
    }

    /**
     * Null or empty remarks hide the remarks container and show the more icon; any text shows the
     * container with the checked icon.
     */
    private void updateRemarksState(String value) {
        if (TextUtils.isEmpty(value)) {
            remarksContainer.setVisibility(GONE);
            remarksButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_more));
        } else {
            remarksContainer.setVisibility(VISIBLE);
            remarksButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_option_checked));
        }
    }

    /**
     * CutPasteId is suppressed because the same child ids (text, checkBox) are looked up under
     * each option row. Each lookup goes through that row's own view first, so the five rows stay
     * distinct. The inflated layout must contain option1 to option5, remarks and hasRemarks.
     */
    @Override
    @SuppressLint("CutPasteId")
    protected void initView() {
        super.initView();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_experience_matrix, this, false);
        titleView = view.findViewById(R.id.title);
        remarksText = view.findViewById(R.id.remarks).findViewById(R.id.text);
        remarksContainer = view.findViewById(R.id.hasRemarks);
        optionTexts.add(((TextView) view.findViewById(R.id.option1).findViewById(R.id.text)));
        optionTexts.add(((TextView) view.findViewById(R.id.option2).findViewById(R.id.text)));
        optionTexts.add(((TextView) view.findViewById(R.id.option3).findViewById(R.id.text)));
        optionTexts.add(((TextView) view.findViewById(R.id.option4).findViewById(R.id.text)));
        optionTexts.add(((TextView) view.findViewById(R.id.option5).findViewById(R.id.text)));
        optionCheckBoxes.add(((CheckBox) view.findViewById(R.id.option1).findViewById(R.id.checkBox)));
        optionCheckBoxes.add(((CheckBox) view.findViewById(R.id.option2).findViewById(R.id.checkBox)));
        optionCheckBoxes.add(((CheckBox) view.findViewById(R.id.option3).findViewById(R.id.checkBox)));
        optionCheckBoxes.add(((CheckBox) view.findViewById(R.id.option4).findViewById(R.id.checkBox)));
        optionCheckBoxes.add(((CheckBox) view.findViewById(R.id.option5).findViewById(R.id.checkBox)));
        remarksButton = view.findViewById(R.id.remarks).findViewById(R.id.button);
        remarksButton.setOnClickListener(v -> {
            changes.onNext(Singleton.INSTANCE);
        });
        addView(view);
    }

    @Override
    public void selectField(String fieldId) {
        // The screen key carries both this field's own id and the id passed in; fieldListener
        // accepts only events whose fieldId equals this.fieldId.
        Flow.get(this).set(ExperienceMatrixRemarksView.Key.create(this.fieldId, fieldId));
    }

    @Override
    public Flowable<Singleton> focusEvents() {
        return changes;
    }

    @Override
    public Flowable<Maybe<List<String>>> observeValueChanges() {
        return valueChanges;
    }

    private final Consumer<FieldValueEvent> fieldListener = event -> {
        // Events for other fields are ignored. A match overwrites only the last slot of values,
        // which is the remarks, and refreshes the remarks row without publishing a value change.
        if (fieldId != null && fieldId.equals(event.fieldId)) {
            values.set(values.size() - 1, event.value);
            updateRemarksState(event.value);
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners are set here and removed on detach, so checkbox changes are published only
        // while attached. setValue calls made while attached also publish, because setChecked
        // fires the listener whenever the checked state changes.
        for (CheckBox checkBox : optionCheckBoxes) {
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                List<String> value = getValue();
                valueChanges.onNext(value == null ? Maybe.empty() : Maybe.of(value));
            });
        }
        EventBus.getInstance().register(FieldValueEvent.class, fieldListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (CheckBox checkBox : optionCheckBoxes) {
            checkBox.setOnCheckedChangeListener(null);
        }
        EventBus.getInstance().unregister(FieldValueEvent.class, fieldListener);
    }

    @Override
    public void setFieldId(String id) {
        this.fieldId = id;
    }

    @Override
    public void setLabels(List<String> labels) {
        // values is sized to the label count only while it is still null; a list given earlier
        // through setValue is kept.
        if (values == null) {
            values = Arrays.asList(new String[labels.size()]);
        }
        // With six labels, indexes 0 to 4 fill the five option rows and index 5 fills the remarks
        // row.
        for (int i = 0; i < labels.size(); i++) {
            // the label after the option rows belongs to the remarks row
            if (i == optionTexts.size()) {
                remarksText.setText(labels.get(i));
            } else {
                optionTexts.get(i).setText(labels.get(i));
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (title == null) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }
        // The content description follows the title, and is null when there is no title.
        setContentDescription(title);
    }

    @Override
    public List<String> getValue() {
        // Each call builds a fresh list. With options 2 and 4 checked and remarks "x", the result
        // is [null, label2, null, label4, null, "x"].
        List<String> result = new ArrayList<>();
        for (int i = 0; i < optionCheckBoxes.size(); i++) {
            result.add(optionCheckBoxes.get(i).isChecked() ? optionTexts.get(i).getText().toString() : null);
        }
        // the last entry holds the remarks
        result.add(values.get(values.size() - 1));
        return result;
    }

    @Override
    public void setValue(List<String> value) {
        // A null or empty value only unchecks the boxes; values and the remarks row are left
        // unchanged.
        if (value == null || value.isEmpty()) {
            for (CheckBox checkBox : optionCheckBoxes) {
                checkBox.setChecked(false);
            }
        } else {
            values = value;
            // The given list becomes the backing list, so later remarks events write into it.
            // Slots past the end of a short list leave their checkboxes as they were. With five
            // boxes, slot 5 supplies the remarks, and a list of five or fewer entries hides the
            // remarks row.
            for (int i = 0; i < Math.min(optionCheckBoxes.size(), value.size()); i++) {
                optionCheckBoxes.get(i).setChecked(value.get(i) != null);
            }
            if (value.size() > optionCheckBoxes.size()) {
                updateRemarksState(value.get(optionCheckBoxes.size()));
            } else {
                remarksContainer.setVisibility(GONE);
                remarksButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_more));
            }
        }
    }

    @Override
    public void setPlaceholder(String text) {
    }

    @Override
    public void setError(String errorText) {
    }

    @Override
    public void hideError() {
    }

    /**
     * Posted on the EventBus to deliver new remarks text for the field with the matching id; the
     * outer class reads its private fields directly.
     */
    public static class FieldValueEvent {

        public FieldValueEvent(String fieldId, String value) {
            this.fieldId = fieldId;
            this.value = value;
        }

        private String fieldId;
        private String value;

    }

}
