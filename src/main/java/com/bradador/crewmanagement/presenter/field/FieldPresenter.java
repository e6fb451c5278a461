package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.ValueField;
import com.bradador.crewmanagement.util.Maybe;

import io.reactivex.Flowable;

/**
 * Presents a field.
 */
public abstract class FieldPresenter<T, M extends ValueField<T>,
    V extends FieldPresenter.FieldView<T>> extends TitledFieldPresenter<M, V> {

    @Override
    public void onEmpty() {
        super.onEmpty();
        // After the base empty handling the view's value is set to null, so every field view must
        // accept null for its value type.
        getView().setValue(null);
    }

    /**
     * Defines the structure of field views.
     */
    public interface FieldView<T> extends TitledFieldView {

        /**
         * Sets the value.
         */
        void setValue(T value);

        /**
         * Returns the current value.
         */
        T getValue();

        /**
         * Triggered when the value is changed.
         */
        Flowable<Maybe<T>> observeValueChanges();

        /**
         * Sets the placeholder.
         * @param value
         *     The placeholder text.
         */
        void setPlaceholder(String value);

        /**
         * Sets the error message.
         * @param defaultValue
         *     The error message.
         */
        void setError(String defaultValue);

        /**
         * Hides the error.
         */
        void hideError();
    }

    /**
     * Validates the content of the field.
     * @param message
     *     The validation message.
     * @param document
     *     The form the field belongs to.
     */
    public abstract void validateField(String message, Form document);

}
