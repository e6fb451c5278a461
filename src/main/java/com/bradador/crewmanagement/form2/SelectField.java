/*
 * Describes a form field whose String value is held alongside a list of options and a list of
 * featured options. newBuilder supplies the concrete builder from ChoiceInputField, and withValue
 * uses it to make changed copies.
 */
package com.bradador.crewmanagement.form2;

import java.util.List;

/**
 * Presents a text value.
 *
 */
public abstract class SelectField implements ValueField<String> {
  @Override
  public abstract String getId();

  @Override
  public abstract String getTitle();

  @Override
  public abstract String getPlaceholder();

  public abstract List<String> getOptions();

  public abstract List<String> getFeaturedOptions();

  @Override
  public abstract String getValue();

  public abstract String getDefaultValue();

  /**
   * Copies id, title, placeholder, both option lists and the default into a new builder and sets
   * only the given value; the option lists are passed on as the same references, not copied here.
   */
  @Override
  public ValueField<String> withValue(String value) {
    SelectFieldBuilder builder = SelectField.newBuilder();
    builder.setId(getId());
    builder.setTitle(getTitle());
    builder.setPlaceholder(getPlaceholder());
    builder.setOptions(getOptions());
    builder.setFeaturedOptions(getFeaturedOptions());
    builder.setDefaultValue(getDefaultValue());
    builder.setValue(value);
    return builder.build();
  }

  /**
   * SelectField field builder.
   */
  public abstract static class SelectFieldBuilder {
    public abstract SelectFieldBuilder setId(String newId);

    public abstract SelectFieldBuilder setTitle(String newTitle);

    public abstract SelectFieldBuilder setPlaceholder(String newPlaceholder);

    public abstract SelectFieldBuilder setOptions(List<String> newChoices);

    public abstract SelectFieldBuilder setFeaturedOptions(List<String> newFeaturedChoices);

    public abstract SelectFieldBuilder setValue(String newValue);

    public abstract SelectFieldBuilder setDefaultValue(String defaultValue);

    public abstract SelectField build();
  }

  public static SelectFieldBuilder newBuilder() {
    return new ChoiceInputField.Builder();
  }
}
