/*
 * Field whose value is a list of Strings, with choices, a title and a placeholder but no default.
 * newBuilder supplies a MultiValueInputField.Builder, which withValue uses.
 */
package com.bradador.crewmanagement.form2;

import java.util.List;

public abstract class MultiValueField implements ValueField<List<String>> {
    public abstract String getPlaceholder();

    public abstract String getId();

    public abstract String getTitle();

    public abstract List<String> getChoices();

    public abstract List<String> getValue();

    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setChoices(List<String> choices);

        public abstract Builder setTitle(String title);

        public abstract Builder setPlaceholder(String placeholder);

        public abstract Builder setValue(List<String> value);

        public abstract MultiValueField build();
    }

    public static Builder newBuilder() {
        return new MultiValueInputField.Builder();
    }

    /**
     * Builds a new field with the same id, title, placeholder and choices and the given list as
     * its value; the receiver keeps its old value.
     */
    public ValueField<List<String>> withValue(List<String> value) {
        final Builder builder = newBuilder();
        builder.setId(getId());
        builder.setTitle(getTitle());
        builder.setPlaceholder(getPlaceholder());
        builder.setChoices(getChoices());
        builder.setValue(value);

        return builder.build();
    }

}
