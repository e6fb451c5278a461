/*
 * Field holding a Float value and a Float default. newBuilder supplies a NumberInputField.Builder,
 * which withValue uses to build a changed copy.
 */
package com.bradador.crewmanagement.form2;

public abstract class NumberField implements ValueField<Float> {
    public abstract String getPlaceholder();

    public abstract Float getDefaultValue();

    public abstract String getId();

    public abstract String getTitle();

    public abstract Float getValue();

    public static Builder newBuilder() {
        return new NumberInputField.Builder();
    }

    @Override
    public ValueField<Float> withValue(Float value) {
        final Builder builder = newBuilder();
        builder.setId(getId());
        builder.setTitle(getTitle());
        builder.setPlaceholder(getPlaceholder());
        builder.setDefaultValue(getDefaultValue());
        builder.setValue(value);

        return builder.build();
    }

    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setPlaceholder(String placeholder);

        public abstract Builder setDefaultValue(Float defaultValue);

        public abstract Builder setTitle(String title);

        public abstract Builder setValue(Float value);

        public abstract NumberField build();
    }

}
