/*
 * Describes a boolean form field through abstract getters and an abstract builder, and makes
 * changed copies by feeding each property of the current field into a fresh builder from
 * newBuilder. Both that builder and the field it builds come from BooleanInputField.
 */
package com.bradador.crewmanagement.form2;

/**
 * Presents a boolean value.
 *
 */
public abstract class CheckboxField implements ValueField<Boolean> {

  @Override
  public abstract String getId();

  @Override
  public abstract String getTitle();

  @Override
  public abstract String getPlaceholder();

  public abstract String getHint();

  public abstract String getSubtitle();

  @Override
  public abstract Boolean getValue();

  public abstract Boolean getDefaultValue();

  /**
   * Copies id, title, placeholder, subtitle, hint and default into a new builder, then sets only
   * the given value, so the default is kept while the value changes; this field itself is left as
   * it was.
   */
  @Override
  public ValueField<Boolean> withValue(Boolean value) {
    CheckboxFieldBuilder builder = CheckboxField.newBuilder();
    builder.setId(getId());
    builder.setTitle(getTitle());
    builder.setPlaceholder(getPlaceholder());
    builder.setSubtitle(getSubtitle());
    builder.setHint(getHint());
    builder.setDefaultValue(getDefaultValue());
    builder.setValue(value);
    return builder.build();
  }

  public abstract static class CheckboxFieldBuilder {
    public abstract CheckboxFieldBuilder setId(String newId);

    public abstract CheckboxFieldBuilder setTitle(String newTitle);

    public abstract CheckboxFieldBuilder setPlaceholder(String newPlaceholder);

    public abstract CheckboxFieldBuilder setSubtitle(String newSubtitle);

    public abstract CheckboxFieldBuilder setHint(String hint);

    public abstract CheckboxFieldBuilder setValue(Boolean newValue);

    public abstract CheckboxFieldBuilder setDefaultValue(Boolean defaultValue);

    public abstract CheckboxField build();
  }

  public static CheckboxFieldBuilder newBuilder() {
    return new BooleanInputField.Builder();
  }
}
