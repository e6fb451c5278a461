/*
 * Describes a text form field with a description, a value and a default, using a concrete builder
 * obtained from DocumentInputField. getEffectiveValue decides which text applies, and the two with
 * methods build new fields from this one's properties through that builder.
 */
package com.bradador.crewmanagement.form2;

/**
 * Presents a text value.
 *
 */
public abstract class StringField implements ValueField<String> {

  @Override
  public abstract String getId();

  @Override
  public abstract String getTitle();

  @Override
  public abstract String getPlaceholder();

  public abstract String getDescription();

  @Override
  public abstract String getValue();

  public abstract String getDefaultValue();

  /**
   * Falls back to the default only when value is null; for example, value null with default
   * "guest" yields "guest", while value "ann" yields "ann" whatever the default.
   */
  public String getEffectiveValue() {
    return (getValue() == null) ? getDefaultValue() : getValue();
  }

  @Override
  public ValueField<String> withValue(String value) {
    StringFieldBuilder builder = StringField.newBuilder();
    builder.setId(getId());
    builder.setTitle(getTitle());
    builder.setPlaceholder(getPlaceholder());
    builder.setDescription(getDescription());
    builder.setDefaultValue(getDefaultValue());
    builder.setValue(value);
    return builder.build();
  }

  /**
   * Unlike withValue, which keeps this field's default, this replaces both the value and the
   * default and copies only id, title, placeholder and description.
   */
  public ValueField<String> withValueAndDefault(String value, String defaultValue) {
    StringFieldBuilder builder = StringField.newBuilder();
    builder.setId(getId());
    builder.setTitle(getTitle());
    builder.setPlaceholder(getPlaceholder());
    builder.setDescription(getDescription());
    builder.setDefaultValue(defaultValue);
    builder.setValue(value);
    return builder.build();
  }

  /**
   * StringField field builder.
   */
  public abstract static class StringFieldBuilder {
    public abstract StringFieldBuilder setId(String newId);

    public abstract StringFieldBuilder setTitle(String newTitle);

    public abstract StringFieldBuilder setPlaceholder(String newPlaceholder);

    public abstract StringFieldBuilder setDescription(String description);

    public abstract StringFieldBuilder setDefaultValue(String defaultValue);

    public abstract StringFieldBuilder setValue(String newValue);

    public abstract StringField build();
  }

  public static StringFieldBuilder newBuilder() {
    return new DocumentInputField.Builder();
  }
}
