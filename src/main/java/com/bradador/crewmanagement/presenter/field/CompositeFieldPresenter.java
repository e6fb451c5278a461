/*
 * Presents a field made of two parts, a featured choice followed by free text, whose value is a
 * list of Strings. It supplies the two child presenters, and ListFieldPresenter pairs them by
 * index with the child views and with the CompositeField's own fields. The CompositeField is
 * rebuilt whenever the combined list value changes.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.CompositeField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.ValueField;
import com.bradador.crewmanagement.util.FormFieldUpdater;

import java.util.Arrays;
import java.util.List;

/**
 * Component of a composite field made of a featured choice and a text field.
 */
public class CompositeFieldPresenter extends
    ListFieldPresenter<String, CompositeField, ListFieldPresenter.ListFieldView<String>> {

    @Override
    protected List<FieldPresenter<String, ValueField<String>, FieldPresenter.FieldView<String>>>
    createFieldPresenters() {
        // Order matters: index 0 is the featured choice and index 1 the text field, matching
        // getFieldView(i) and getFields().get(i) in the base class.
        return Arrays.asList(new FieldPresenter[]{
            new FeaturedChoiceFieldPresenter<>(),
            new TextFieldPresenter<>()
        });
    }

    @Override
    public void attach(ListFieldView<String> view) {
        super.attach(view);

        // hook the value changes
        addDisposable(view.observeValueChanges().subscribe(value -> {
            if (getModel() != null) {
                CompositeField.Builder builder = CompositeField.newBuilder();
                builder.setId(getModel().getId());
                builder.setTitle(getModel().getTitle());
                builder.setFirstTitle(getModel().getFirstTitle());
                builder.setFirstPlaceholder(getModel().getFirstPlaceholder());
                builder.setFeaturedChoices(getModel().getFeaturedChoices());
                builder.setSecondTitle(getModel().getSecondTitle());
                builder.setSecondPlaceholder(getModel().getSecondPlaceholder());
                builder.setPlaceholder(getModel().getPlaceholder());
                builder.setDefaultValues(getModel().getDefaultValues());
                // The new model keeps both parts' titles and placeholders, the featured choices
                // and the defaults. ListFieldPresenter.setModel then hands its fields to the child
                // presenters, up to the smaller of the two counts.
                builder.setValue(value.isPresent() ? value.get() : null);
                setModel(builder.build());
            }
        }));
    }

    /**
     * Validates the field.
     */
    @Override
    public void validateField(String message, Form profile) {
        FormFieldUpdater.updateComposite(
            message, getView(), profile);
    }
}
