/*
 * Presents a single-choice field backed by a SelectField model whose value is one String.
 * bindModel copies the id, the labels, the featured and full option lists, and the effective value
 * to the view. attach subscribes to the view's value changes and swaps in a rebuilt SelectField
 * that carries the new selection. FeaturedChoiceFieldPresenter extends this class, and
 * CompositeFieldPresenter uses that subclass for its first part.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.util.FormFieldUpdater;

import java.util.List;

/**
 * Component of a choice field.
 */
public class ChoiceFieldPresenter<V extends ChoiceFieldPresenter.ChoiceFieldView>
    extends FieldPresenter<String, SelectField, V> {

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null && getModel() != null) {
            getView().setId(getModel().getId());
            getView().setTitle(getModel().getTitle());
            getView().setPlaceholder(getModel().getPlaceholder());
            getView().setFeaturedChoices(getModel().getFeaturedOptions());
            getView().setChoices(getModel().getOptions());
            // A null value falls back to the model's default, so a field the user never touched
            // still shows its preset choice.
            getView().setValue(
                getModel().getValue() == null
                    ? getModel().getDefaultValue() : getModel().getValue());
        }
    }

    @Override
    public void setModel(SelectField model) {
        super.setModel(model);
    }

    @Override
    public void attach(V view) {
        super.attach(view);

        // hook the value changes
        addDisposable(view.observeValueChanges().subscribe(value -> {
            // Changes that arrive before any model is set are dropped.
            if (getModel() != null) {
                SelectField.SelectFieldBuilder builder = SelectField.newBuilder();
                builder.setId(getModel().getId());
                builder.setTitle(getModel().getTitle());
                builder.setPlaceholder(getModel().getPlaceholder());
                builder.setOptions(getModel().getOptions());
                builder.setFeaturedOptions(getModel().getFeaturedOptions());
                builder.setDefaultValue(getModel().getDefaultValue());
                // The option lists and the default are carried over unchanged, so only the value
                // differs from the previous model; an absent Maybe sets it to null.
                builder.setValue(value.isPresent() ? value.get() : null);
                setModel(builder.build());
            }
        }));
    }

    /**
     * Defines the structure of choice field views.
     */
    public interface ChoiceFieldView extends FieldView<String> {

        /**
         * Sets the set of choices to display.
         */
        void setChoices(List<String> value);

        /**
         * Sets the set of featured choices.
         * @param value
         *     The list of values to display.
         */
        void setFeaturedChoices(List<String> value);

        /** Sets the identifier of the field. */
        void setId(String id);
    }

    /**
     * Validates the field.
     */
    @Override
    public void validateField(String message, Form profile) {
        FormFieldUpdater.updateSelect(
            message, getView(), profile);
    }
}
