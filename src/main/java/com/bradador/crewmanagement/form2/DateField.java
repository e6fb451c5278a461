/*
 * Describes a date form field through abstract getters and an abstract builder, with the concrete
 * builder supplied by newBuilder from DateInputField.
 */
package com.bradador.crewmanagement.form2;

import java.util.Date;

/**
 * Presents a date value.
 *
 */
public abstract class DateField implements ValueField<Date> {
  @Override
  public abstract String getId();

  @Override
  public abstract String getTitle();

  @Override
  public abstract String getPlaceholder();

  @Override
  public abstract Date getValue();

  public abstract Date getDefaultValue();

  /**
   * Builds a new field with this field's id, title, placeholder and default date and the given
   * value in place of the current one; a property added to the builder but not copied here would
   * be left unset in the copy.
   */
  @Override
  public ValueField<Date> withValue(Date value) {
    DateFieldBuilder builder = DateField.newBuilder();
    builder.setId(getId());
    builder.setTitle(getTitle());
    builder.setPlaceholder(getPlaceholder());
    builder.setDefaultValue(getDefaultValue());
    builder.setValue(value);
    return builder.build();
  }

  /**
   * DateField field builder.
   */
  public abstract static class DateFieldBuilder {
    public abstract DateFieldBuilder setId(String newId);

    public abstract DateFieldBuilder setDefaultValue(Date defaultValue);

    public abstract DateFieldBuilder setTitle(String newTitle);

    public abstract DateFieldBuilder setPlaceholder(String newPlaceholder);

    public abstract DateFieldBuilder setValue(Date newValue);

    public abstract DateField build();
  }

  public static DateFieldBuilder newBuilder() {
    return new DateInputField.Builder();
  }
}
