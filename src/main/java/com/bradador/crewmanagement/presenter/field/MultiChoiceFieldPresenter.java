/*
 * Presents a single string chosen from a list of choices. bindModel gives the view the field's id,
 * title, placeholder, choices and value, or the default when the value is unset. Each value the
 * view reports is folded into a new MultiChoiceField that keeps the other properties. Validation
 * events clear the view's error unless ClickThrottle holds them back, and validateField delegates
 * to FormFieldUpdater.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.MultiChoiceField;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.FormFieldUpdater;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Flowable;

import java.util.List;

public class MultiChoiceFieldPresenter
    extends FieldPresenter<String, MultiChoiceField, MultiChoiceFieldPresenter.ChoiceFieldView> {

  public interface ChoiceFieldView extends FieldPresenter.FieldView<String> {
    Flowable<Singleton> validationEvents();
    void setId(String id);
    void clearError();
    void setChoices(List<String> choices);
  }

  @Override
  public void bindModel() {
    super.bindModel();
    // Nothing is pushed when either the view or the model is missing.
    if (getView() != null && getModel() != null) {
      getView().setId(getModel().getId());
      getView().setTitle(getModel().getTitle());
      getView().setPlaceholder(getModel().getPlaceholder());
      getView().setChoices(getModel().getChoices());
      getView().setValue(getModel().getValue() == null ? getModel().getDefaultValue() : getModel().getValue());
    }
  }

  @Override
  public void attach(ChoiceFieldView view) {
    super.attach(view);
    addDisposable(view.observeValueChanges()
        .subscribe(value -> {
          if (getModel() != null) {
            MultiChoiceField.Builder builder = MultiChoiceField.newBuilder();
            builder.setId(getModel().getId());
            builder.setTitle(getModel().getTitle());
            builder.setPlaceholder(getModel().getPlaceholder());
            builder.setChoices(getModel().getChoices());
            builder.setDefaultValue(getModel().getDefaultValue());
            // Choices and default survive the rebuild. An empty Optional from the view stores a
            // null value, which the next bindModel shows as the default.
            builder.setValue(value.isPresent() ? value.get() : null);
            setModel(builder.build());
          }
        }));
    addDisposable(view.validationEvents()
        .subscribe(it -> {
          // ClickThrottle is keyed by this view's hash code. A validation event it lets through
          // opens the choice list (clearError); a throttled one does nothing here.
          if (!ClickThrottle.isThrottled(view.hashCode())) {
            view.clearError();
          }
        }));
  }

  @Override
  public void validateField(String name, Form form) {
    FormFieldUpdater.updateMultiChoice(name, getView(), form);
  }
}
