/*
 * Presents a Float field. bindModel shows title, placeholder and the value, or the default when
 * the value is null. Each value change from the view replaces the model with a NumberField rebuilt
 * with the same id, title, placeholder and default.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.NumberField;
import com.bradador.crewmanagement.util.FormFieldUpdater;

public class NumberFieldPresenter<V extends FieldPresenter.FieldView<Float>>
    extends FieldPresenter<Float, NumberField, V> {

  @Override
  public void bindModel() {
    super.bindModel();
    if (getView() != null && getModel() != null) {
      getView().setTitle(getModel().getTitle());
      getView().setPlaceholder(getModel().getPlaceholder());
      getView().setValue(getModel().getValue() == null ? getModel().getDefaultValue() : getModel().getValue());
    }
  }

  @Override
  public void attach(V view) {
    super.attach(view);
    addDisposable(view.observeValueChanges()
        .subscribe(value -> {
          if (getModel() != null) {
            NumberField.Builder builder = NumberField.newBuilder();
            builder.setId(getModel().getId());
            builder.setTitle(getModel().getTitle());
            builder.setPlaceholder(getModel().getPlaceholder());
            builder.setDefaultValue(getModel().getDefaultValue());
            // An empty Optional from the view sets the value to null, so a cleared input shows the
            // default again on the next bind.
            builder.setValue(value.isPresent() ? value.get() : null);
            setModel(builder.build());
          }
        }));
  }

  @Override
  public void validateField(String name, Form form) {
    FormFieldUpdater.updateNumber(name, getView(), form);
  }
}
