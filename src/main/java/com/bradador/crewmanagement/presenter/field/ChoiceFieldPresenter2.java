package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.MultiChoiceField;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.FieldBindings;
import com.bradador.crewmanagement.util.Singleton;

import e.a.e_2;

import java.util.List;

/**
 * Presenter for a single string choice over a MultiChoiceField model. The list of choices comes
 * from the model.
 */
public class ChoiceFieldPresenter2
    extends FieldPresenter<String, MultiChoiceField, ChoiceFieldPresenter2.ChoiceFieldView> {

  public interface ChoiceFieldView extends FieldPresenter.FieldView<String> {
    e_2<Singleton> validationEvents();
    void setId(String id);
    void clearError();
    void setChoices(List<String> choices);
  }

  @Override
  public void bindModel() {
    super.bindModel();
    if (getView() != null && getModel() != null) {
      getView().setId(getModel().getId());
      getView().setTitle(getModel().getTitle());
      getView().setPlaceholder(getModel().getPlaceholder());
      getView().setChoices(getModel().getChoices());
      // With no chosen value, the default is preselected.
      getView().setValue(getModel().getValue() == null ? getModel().getDefaultValue() : getModel().getValue());
    }
  }

  @Override
  public void attach(ChoiceFieldView view) {
    super.attach(view);
    addDisposable(view.observeValueChanges()
        .b(value -> {
          if (getModel() != null) {
            MultiChoiceField.Builder builder = MultiChoiceField.newBuilder();
            builder.setId(getModel().getId());
            builder.setTitle(getModel().getTitle());
            builder.setPlaceholder(getModel().getPlaceholder());
            // Choices and default are carried into the copy, so a rebuilt model still binds the
            // same list.
            builder.setChoices(getModel().getChoices());
            builder.setDefaultValue(getModel().getDefaultValue());
            builder.setValue(value.isPresent() ? value.get() : null);
            setModel(builder.build());
          }
        }));
    addDisposable(view.validationEvents()
        .b(it -> {
          // ClickThrottle is keyed by this view's hash code. When a validation event is not
          // allowed, the error shown on the view is cleared.
          if (!ClickThrottle.isAllowed(view.hashCode())) {
            view.clearError();
          }
        }));
  }

  @Override
  public void validateField(String name, Form form) {
    FieldBindings.applyChoice(name, getView(), form);
  }
}
