/*
 * Two-part form field whose value is a list of Strings: element 0 feeds a select sub-field built
 * from the choices, and element 1 feeds a text sub-field. getFields builds both sub-fields on its
 * first call and caches them. withValue makes a new instance through newBuilder with every
 * property copied, and that instance starts with an empty cache.
 */
package com.bradador.crewmanagement.form2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CompositeField extends FieldGroup<String> {
    /**
     * Cache for getFields, filled once with exactly the two sub-fields; an instance made by
     * withValue gets its own cache.
     */
    private final List<ValueField<String>> items = new ArrayList<>(2);

    public abstract List<String> getChoices();

    public abstract List<String> getFeaturedChoices();

    public abstract List<String> getDefaultValues();

    public abstract String getSecondPlaceholder();

    public abstract String getSecondTitle();

    public abstract String getFirstPlaceholder();

    public abstract String getFirstTitle();

    public static Builder newBuilder() {
        return new PhoneInputFieldValue.PhoneInputFieldValueBuilder();
    }

    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setPlaceholder(String placeholder);

        public abstract Builder setFirstTitle(String Title);

        public abstract Builder setFirstPlaceholder(String placeholder);

        public abstract Builder setSecondTitle(String Title);

        public abstract Builder setSecondPlaceholder(String placeholder);

        public abstract Builder setChoices(List<String> choices);

        public abstract Builder setFeaturedChoices(List<String> choices);

        public abstract Builder setDefaultValues(List<String> defaultValues);

        public abstract Builder setTitle(String title);

        public abstract Builder setValue(List<String> value);

        public abstract CompositeField build();
    }

    @Override
    public List<ValueField<String>> getFields() {
        // Fills the cache only when empty. Index 0 of getDefaultValues and getValue goes to the
        // select part and index 1 to the text part, and a missing index gives null. For example,
        // value ["A"] gives the select "A" and the text null, because size 1 is not above 1. Ids
        // get "_0" and "_1" appended, so "x" yields "x_0" and "x_1".
        if (items.isEmpty()) {
            final List<String> options = this.getChoices();
            // Null choices become an empty list because the select builder's setOptions throws on
            // null.
            items.add(SelectField.newBuilder()
                    .setId(getId() + "_0")
                    .setTitle(this.getFirstTitle())
                    .setPlaceholder(this.getFirstPlaceholder())
                    .setDefaultValue(this.getDefaultValues() != null && this.getDefaultValues().size() > 0 ? getDefaultValues().get(0) : null)
                    .setValue(this.getValue() != null && this.getValue().size() > 0 ? getValue().get(0) : null)
                    .setOptions(options == null ? Collections.<String>emptyList() : options)
                    .setFeaturedOptions(this.getFeaturedChoices())
                    .build()
            );

            items.add(TextField.newBuilder()
                    .setId(getId() + "_1")
                    .setTitle(this.getSecondTitle())
                    .setPlaceholder(this.getSecondPlaceholder())
                    .setDefaultValue(this.getDefaultValues() != null && this.getDefaultValues().size() > 1 ? getDefaultValues().get(1) : null)
                    .setValue(this.getValue() != null && this.getValue().size() > 1 ? getValue().get(1) : null)
                    .build()
            );
        }
        return items;
    }

    /**
     * Copies every property into a fresh builder and replaces only the value, leaving the receiver
     * and its cached sub-fields unchanged.
     */
    public ValueField<List<String>> withValue(List<String> value) {
        final Builder builder = newBuilder();
        builder.setId(getId());
        builder.setTitle(getTitle());
        builder.setPlaceholder(getPlaceholder());
        builder.setFirstTitle(getFirstTitle());
        builder.setFirstPlaceholder(getFirstPlaceholder());
        builder.setChoices(getChoices());
        builder.setFeaturedChoices(getFeaturedChoices());
        builder.setSecondTitle(getSecondTitle());
        builder.setSecondPlaceholder(getSecondPlaceholder());
        builder.setDefaultValues(getDefaultValues());
        builder.setValue(value);

        return builder.build();
    }

}
