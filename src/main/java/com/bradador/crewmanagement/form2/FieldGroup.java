/*
 * Describes a field whose value is a List of T and which also exposes its child fields, each a
 * ValueField of T; subclasses supply both.
 */
package com.bradador.crewmanagement.form2;

import java.util.List;

/**
 * Presents an ordered list of fields.
 *
 */
public abstract class FieldGroup<T> implements ValueField<List<T>> {

  @Override
  public abstract String getId();

  @Override
  public abstract String getTitle();

  @Override
  public abstract String getPlaceholder();

  public abstract List<ValueField<T>> getFields();

  @Override
  public abstract List<T> getValue();
}
