/*
 * Field with a typed value and a placeholder; withValue returns a field carrying a new value.
 */
package com.bradador.crewmanagement.form2;

public interface ValueField<T> extends Field2 {
    T getValue();

    String getPlaceholder();

    ValueField<T> withValue(T value);
}
