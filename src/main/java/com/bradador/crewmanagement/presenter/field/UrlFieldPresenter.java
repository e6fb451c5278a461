/*
 * Presents a string field as a link. The view shows the field's value, or its description when no
 * value is set, and receives the default value through setUrl. View edits rebuild the model as a
 * new StringField, and validateField copies the named form field with the view's current value.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.StringField;

public class UrlFieldPresenter<V extends UrlFieldPresenter.UrlFieldView>
    extends FieldPresenter<String, StringField, V> {

  public interface UrlFieldView extends FieldPresenter.FieldView<String> {
    void setUrl(String url);
  }

  @Override
  public void bindModel() {
    super.bindModel();
    if (getView() != null && getModel() != null) {
      getView().setTitle(getModel().getTitle());
      getView().setPlaceholder(getModel().getPlaceholder());
      // Example: a field with no value and description "Open manual" shows "Open manual", while
      // its default value still goes to setUrl.
      getView().setValue(getModel().getValue() == null ? getModel().getDescription() : getModel().getValue());
      getView().setUrl(getModel().getDefaultValue());
    }
  }

  @Override
  public void attach(V view) {
    super.attach(view);
    addDisposable(view.observeValueChanges()
        .subscribe(value -> {
          if (getModel() != null) {
            // Only id, title, placeholder, description and default value are copied alongside the new value.
            StringField.StringFieldBuilder builder = StringField.newBuilder();
            builder.setId(getModel().getId());
            builder.setDefaultValue(getModel().getDefaultValue());
            builder.setTitle(getModel().getTitle());
            builder.setPlaceholder(getModel().getPlaceholder());
            builder.setDescription(getModel().getDescription());
            builder.setValue(value.isPresent() ? value.get() : null);
            setModel(builder.build());
          }
        }));
  }

  @Override
  public void validateField(String name, Form form) {
    // When the form has no field under that name nothing is written. Otherwise the same properties
    // are copied and the view's value replaces the stored one through addField.
    StringField field = (StringField) form.getField(name);
    if (field != null) {
      StringField.StringFieldBuilder builder = StringField.newBuilder();
      builder.setId(field.getId());
      builder.setDefaultValue(field.getDefaultValue());
      builder.setTitle(field.getTitle());
      builder.setPlaceholder(field.getPlaceholder());
      builder.setDescription(field.getDescription());
      builder.setValue(getView().getValue());
      form.addField(builder.build());
    }
  }
}
