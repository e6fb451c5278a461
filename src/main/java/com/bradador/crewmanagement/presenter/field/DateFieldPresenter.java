/*
 * Keeps a date field model and its view in step. bindModel pushes title, placeholder and the value
 * to the view, or the default when no value is set. Each value the view reports replaces the model
 * with a rebuilt DateField. validateField hands the view to FormFieldUpdater for the named field
 * of a form.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.FormFieldUpdater;

import java.util.Date;

public class DateFieldPresenter<V extends FieldPresenter.FieldView<Date>>
    extends FieldPresenter<Date, DateField, V> {

  @Override
  public void bindModel() {
    super.bindModel();
    if (getView() != null && getModel() != null) {
      getView().setTitle(getModel().getTitle());
      getView().setPlaceholder(getModel().getPlaceholder());
      // If the value has not been set, use the default value to present an initial value.
      getView().setValue(getModel().getValue() == null ? getModel().getDefaultValue() : getModel().getValue());
    }
  }

  @Override
  public void attach(V view) {
    super.attach(view);
    // The model is replaced with a new DateField rather than changed in place. Id, title,
    // placeholder and default are carried over, and an empty Optional from the view stores a null
    // value.
    addDisposable(view.observeValueChanges()
        .subscribe(value -> {
          if (getModel() != null) {
            DateField.DateFieldBuilder builder = DateField.newBuilder();
            builder.setId(getModel().getId());
            builder.setTitle(getModel().getTitle());
            builder.setPlaceholder(getModel().getPlaceholder());
            builder.setDefaultValue(getModel().getDefaultValue());
            builder.setValue(value.isPresent() ? value.get() : null);
            setModel(builder.build());
          }
        }));
  }

  @Override
  public void validateField(String name, Form form) {
    FormFieldUpdater.updateDate(name, getView(), form);
  }
}
