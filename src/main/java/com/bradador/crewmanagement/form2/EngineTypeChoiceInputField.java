/*
 * Holds an immutable single-selection field: one current string value and one default, chosen from
 * a list of choices. Instances come only from the nested Builder. Its build() demands both an id
 * and a choices list and reports every missing one together in a single exception. Because those
 * two are guaranteed non-null afterwards, equals and hashCode use them directly and null-guard
 * only the remaining properties. Equality is decided against any MultiChoiceField through its
 * getters.
 */
package com.bradador.crewmanagement.form2;

import java.util.List;

final class EngineTypeChoiceInputField extends MultiChoiceField {
    private final String id;
    /**
     * Never null once built. The list reference passed to the builder is kept as is.
     */
    private final List<String> choices;
    private final String title;
    private final String placeholder;
    private final String value;
    private final String defaultValue;

    /**
     * Note the parameter order: choices comes last here but is declared second among the fields.
     * Callers of this constructor are only build().
     */
    private EngineTypeChoiceInputField(String id, String title, String placeholder, String value, String defaultValue, List<String> choices) {
        this.id = id;
        this.title = title;
        this.placeholder = placeholder;
        this.value = value;
        this.defaultValue = defaultValue;
        this.choices = choices;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public List<String> getChoices() {
        return choices;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MultiChoiceField) {
            MultiChoiceField that = (MultiChoiceField) o;
            return id.equals(that.getId())
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                    && (placeholder == null ? that.getPlaceholder() == null : placeholder.equals(that.getPlaceholder()))
                    && (value == null ? that.getValue() == null : value.equals(that.getValue()))
                    && (defaultValue == null ? that.getDefaultValue() == null : defaultValue.equals(that.getDefaultValue()))
                    && choices.equals(that.getChoices());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (placeholder == null) ? 0 : placeholder.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (defaultValue == null) ? 0 : defaultValue.hashCode();
        h *= 1000003;
        h ^= choices.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "EngineTypeChoiceInputField{id=" + id + ", title=" + title + ", placeholder=" + placeholder + ", value="
                + value + ", defaultValue=" + defaultValue + ", choices=" + choices + "}";
    }

    static final class Builder extends MultiChoiceField.Builder {
        private String id;
        private String title;
        private String placeholder;
        private String value;
        private String defaultValue;
        private List<String> choices;

        @Override
        public MultiChoiceField.Builder setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public MultiChoiceField.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public MultiChoiceField.Builder setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public MultiChoiceField.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public MultiChoiceField.Builder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public MultiChoiceField.Builder setChoices(List<String> choices) {
            if (choices == null) {
                throw new NullPointerException("Null choices");
            }
            this.choices = choices;
            return this;
        }

        @Override
        public MultiChoiceField build() {
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (choices == null) {
                missing = missing + " choices";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EngineTypeChoiceInputField(id, title, placeholder, value, defaultValue, choices);
        }
    }


}
