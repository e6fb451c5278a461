/*
 * Single-value field picked from a list of choices. newBuilder returns an
 * EngineTypeChoiceInputField.Builder, and withValue rebuilds through it, so changing the value
 * yields a new object.
 */
package com.bradador.crewmanagement.form2;

import java.util.List;

public abstract class MultiChoiceField implements ValueField<String> {
    public abstract String getPlaceholder();

    public abstract List<String> getChoices();

    public abstract String getDefaultValue();

    public abstract String getId();

    public abstract String getTitle();

    public abstract String getValue();

    public static Builder newBuilder() {
        return new EngineTypeChoiceInputField.Builder();
    }

    /**
     * Copies id, title, placeholder, choices and default into a fresh builder and sets only the
     * value, leaving the receiver unchanged. The result's class is whatever newBuilder's builder
     * produces.
     */
    public ValueField<String> withValue(String value) {
        final Builder builder = newBuilder();
        builder.setId(getId());
        builder.setTitle(getTitle());
        builder.setPlaceholder(getPlaceholder());
        builder.setChoices(getChoices());
        builder.setDefaultValue(getDefaultValue());
        builder.setValue(value);

        return builder.build();
    }

    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setPlaceholder(String placeholder);

        public abstract Builder setDefaultValue(String defaultValue);

        public abstract Builder setTitle(String title);

        public abstract Builder setValue(String value);

        public abstract Builder setChoices(List<String> choices);

        public abstract MultiChoiceField build();
    }

}
