/*
 * Field holding a String value and a String default. newBuilder supplies a TextInputFieldValue
 * builder, which CompositeField also uses for its second part.
 */
package com.bradador.crewmanagement.form2;

public abstract class TextField implements ValueField<String> {
    public abstract String getPlaceholder();

    public abstract String getDefaultValue();

    public abstract String getId();

    public abstract String getTitle();

    public abstract String getValue();

    public static Builder newBuilder() {
        return new TextInputFieldValue.TextInputFieldValueBuilder();
    }

    /**
     * Copies id, title, placeholder and default into a fresh builder, then sets the given value;
     * the receiver is left unchanged.
     */
    public ValueField<String> withValue(String value) {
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

        public abstract Builder setDefaultValue(String defaultValue);

        public abstract Builder setTitle(String title);

        public abstract Builder setValue(String value);

        public abstract TextField build();
    }

}
