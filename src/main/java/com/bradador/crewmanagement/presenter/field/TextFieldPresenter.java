/*
 * Presents a single-line text field backed by a TextField model. bindModel shows the title, the
 * placeholder from getPlaceholderText, and the value or its default. Each value change from the
 * view replaces the model with a rebuilt copy that holds the new String. PhoneFieldPresenter and
 * CompositeFieldPresenter build on it.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.util.FormFieldUpdater;

public class TextFieldPresenter<V extends TextFieldPresenter.TextFieldView>
    extends FieldPresenter<String, TextField, V> {

    /**
     * Defines the structure of the text field view.
     */
    public interface TextFieldView extends FieldView<String> {
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null && getModel() != null) {
            getView().setTitle(getModel().getTitle());
            getView().setPlaceholder(getPlaceholderText());
            getView().setValue(getModel().getValue() == null
                ? getModel().getDefaultValue() : getModel().getValue());
        }
    }

    /**
     * PhoneFieldPresenter overrides this to read a string resource instead. This version reads the
     * model and is reached from bindModel only after the model has been checked for null.
     */
    protected String getPlaceholderText() {
        return getModel().getPlaceholder();
    }

    @Override
    public void attach(V view) {
        super.attach(view);

        // propagate the value changes through the model
        addDisposable(view.observeValueChanges()
            .subscribe(u -> {
                if (getModel() != null) {
                    TextField.Builder builder = TextField.newBuilder();
                    builder.setId(getModel().getId());
                    builder.setTitle(getModel().getTitle());
                    builder.setPlaceholder(getModel().getPlaceholder());
                    builder.setDefaultValue(getModel().getDefaultValue());
                    builder.setValue(u.isPresent() ? u.get() : null);
                    // The rebuilt model stores the model's own placeholder, not the result of
                    // getPlaceholderText.
                    setModel(builder.build());
                }
            })
        );
    }

    /**
     * Validates the field.
     */
    @Override
    public void validateField(String message, Form profile) {
        FormFieldUpdater.updateText(
            message, getView(), profile);
    }
}
