/*
 * Presents a numeric field whose value is a Float held in a NumberField model. bindModel shows the
 * title, the placeholder and the value, falling back to the default when the value is null. Each
 * value change from the view replaces the model with a copy that carries the new number, or null
 * when the Maybe is absent. Validation goes to FormFieldUpdater.updateNumber.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.NumberField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.FormFieldUpdater;

/**
 * Component for number fields.
 */
public class FloatFieldPresenter<V extends FieldPresenter.FieldView<Float>>
    extends FieldPresenter<Float, NumberField, V> {

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null && getModel() != null) {
            getView().setTitle(getModel().getTitle());
            getView().setPlaceholder(getModel().getPlaceholder());
            getView().setValue(getModel().getValue() == null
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
                    NumberField.Builder builder = NumberField.newBuilder();
                    builder.setId(getModel().getId());
                    builder.setTitle(getModel().getTitle());
                    builder.setPlaceholder(getModel().getPlaceholder());
                    builder.setDefaultValue(getModel().getDefaultValue());
                    builder.setValue(u.isPresent() ? u.get() : null);
                    // The new model holds only the id, title, placeholder, default and value
                    // copied here.
                    setModel(builder.build());
                }
            })
        );
    }

    /**
     * Validates the numeric value of the field.
     */
    @Override
    public void validateField(String message, Form profile) {
        FormFieldUpdater.updateNumber(
            message, getView(), profile);
    }
}
