/*
 * Combines a choice picker and a phone-style number input into one compound field whose value is a
 * two-slot list, with slot 0 from the choice and slot 1 from the number. The presenter asks for
 * each sub-view through getFieldView, which builds it and subscribes to its changes. Each
 * sub-field change rewrites its own slot and republishes the whole list on valueChanges.
 * setFieldView then lays the two views side by side. hideError and setError act on both sub-views,
 * so both must have been created first.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChoiceWithNumberField extends CompoundFieldView<String> {

    /**
     * Read only when getFieldView(0) builds the choice view, so it must be set before that call to
     * take effect.
     */
    private Function<String, String> displayTransformer;

    private ChoiceInputFieldView choiceField;
    private TextInputFieldView numberField;

    private final FlowableProcessor<Maybe<List<String>>> valueChanges = PublishProcessor.create();

    private final List<FieldPresenter.FieldView<String>> fields = new ArrayList<>();

    public ChoiceWithNumberField(Context context) {
        super(context);
        // Two null placeholders let getFieldView fill index 0 or 1 with set() in either order; set
        // on an empty ArrayList would throw IndexOutOfBoundsException.
        fields.add(null);
        fields.add(null);
    }

    public void setDisplayTransformer(Function<String, String> displayTransformer) {
        this.displayTransformer = displayTransformer;
    }

    @Override
    public FieldPresenter.FieldView<String> getFieldView(int index) {
        if (index == 0) {
            choiceField = new ChoiceInputFieldView(getContext());
            choiceField.setSectionEnabled(true);
            choiceField.setDisplayTransformer(displayTransformer);
            if (displayTransformer == null) {
                choiceField.setIndexerPosition(1);
            }
            choiceField.observeValueChanges().subscribe(event -> {
                // The first change from either sub-field creates the two-slot list of nulls.
                // Arrays.asList gives a fixed-size list, which still allows set on slots 0 and 1.
                if (getValue() == null) {
                    setValue(Arrays.asList(new String[]{null, null}));
                }
                getValue().set(0, choiceField.getValue());
                valueChanges.onNext(Maybe.of(getValue()));
            });
            fields.set(0, choiceField);
            return choiceField;
        }
        if (index == 1) {
            numberField = new TextInputFieldView(getContext());
            numberField.setInputType(InputType.TYPE_CLASS_PHONE);
            numberField.observeValueChanges().subscribe(event -> {
                if (getValue() == null) {
                    setValue(Arrays.asList(new String[]{null, null}));
                }
                getValue().set(1, numberField.getValue());
                valueChanges.onNext(Maybe.of(getValue()));
            });
            fields.set(1, numberField);
            return numberField;
        }
        // Any index other than 0 or 1 yields null, because only two sub-fields exist.
        return null;
    }

    @Override
    public Flowable<Maybe<List<String>>> observeValueChanges() {
        return valueChanges;
    }

    @Override
    public List<FieldPresenter.FieldView<String>> getFields() {
        return fields;
    }

    @Override
    public void hideError() {
        choiceField.hideError();
        numberField.hideError();
    }

    @Override
    public void setError(String error) {
        // Only empty sub-fields get the message: with a choice made and no number entered, only
        // the number field shows the error.
        if (choiceField.getValue() == null) {
            choiceField.setError(error);
        }
        if (numberField.getValue() == null) {
            numberField.setError(error);
        }
    }

    @Override
    public void setFieldView(int position, FieldPresenter.FieldView<String> fieldView) {
        // Views are added only while the row holds fewer than two children, so repeated calls do
        // not add duplicates. Width 0 with weights splits the row 40/60: on a 500 px row the
        // choice gets 200 px and the number 300 px.
        if (getParentLayout().getChildCount() < 2) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            if (position == 0) {
                layoutParams.weight = 0.4f;
            }
            if (position == 1) {
                layoutParams.weight = 0.6f;
            }
            getParentLayout().addView((View) fieldView, layoutParams);
        }
    }
}
