/*
 * Presents a checkbox-style field whose value is a Boolean, mapping a CheckboxField model onto a
 * view with a positive and a negative button. bindModel pushes the model's labels and its
 * effective value to the view. attach listens for value changes from the view and replaces the
 * model with a rebuilt copy that holds the new value. Validation is handed to FormFieldUpdater
 * together with the attached view.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.CheckboxField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.FormFieldUpdater;

/**
 * Component of a boolean field.
 */
public class BooleanFieldPresenter<V extends BooleanFieldPresenter.BooleanFieldView>
    extends FieldPresenter<Boolean, CheckboxField, V> {

    /**
     * Defines the structure of boolean fields.
     */
    public interface BooleanFieldView extends FieldView<Boolean> {

        /**
         * Sets the title of the positive button.
         * @param value
         *     The title to set.
         */
        void setPositiveButton(String value);

        /**
         * Sets the title of the negative button.
         */
        void setNegativeButton(String value);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // The view and the model must both be present, so before attach or before a model is set
        // only the base binding runs.
        if (getView() != null && getModel() != null) {
            getView().setTitle(getModel().getTitle());
            getView().setPlaceholder(getModel().getPlaceholder());
            // The model's subtitle labels the positive button and its hint labels the negative
            // one.
            getView().setPositiveButton(getModel().getSubtitle());
            getView().setNegativeButton(getModel().getHint());
            getView()
                .setValue(getModel().getValue() == null
                ? getModel().getDefaultValue() : getModel().getValue());
        }
    }

    @Override
    public void attach(V view) {
        super.attach(view);

        // propagate the value changes through the model
        addDisposable(view.observeValueChanges()
            .subscribe(u -> {
                if (getModel() != null) {
                    CheckboxField.CheckboxFieldBuilder builder = CheckboxField.newBuilder();
                    builder.setId(getModel().getId());
                    builder.setTitle(getModel().getTitle());
                    builder.setPlaceholder(getModel().getPlaceholder());
                    builder.setSubtitle(getModel().getSubtitle());
                    builder.setHint(getModel().getHint());
                    builder.setDefaultValue(getModel().getDefaultValue());
                    // An absent Maybe stores null, so the next bindModel shows the default value
                    // in place of the cleared one.
                    builder.setValue(u.isPresent() ? u.get() : null);
                    setModel(builder.build());
                }
            })
        );
    }

    /**
     * Checks the field's value.
     */
    @Override
    public void validateField(String message, Form profile) {
        FormFieldUpdater.updateCheckbox(
            message, getView(), profile);
    }
}
