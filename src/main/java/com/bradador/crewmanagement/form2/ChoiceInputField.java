/*
 * Immutable select-style field with an id, a title, a placeholder, current and default String
 * values, a required options list and an optional list of featured options. Only the nested
 * Builder creates instances, and build demands both an id and an options list. The lists are kept
 * by reference and not copied, so a later change to a list that was passed in shows through
 * getOptions, equals and hashCode.
 */
package com.bradador.crewmanagement.form2;

import java.util.List;

final class ChoiceInputField extends SelectField {
    private final String inputId;
    private final String inputTitle;
    private final String placeholder;
    private final String value;
    private final String defaultValue;
    /**
     * Never null once built: setOptions rejects null, and build fails if it was never set. That
     * lets equals and hashCode use it without a null check.
     */
    private final List<String> choices;
    /**
     * May be null; each use below checks for that first.
     */
    private final List<String> featuredChoices;

    public String getId() {
        return inputId;
    }

    public String getTitle() {
        return inputTitle;
    }

    @Override
    public String getPlaceholder() {
        return placeholder;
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
    public List<String> getOptions() {
        return choices;
    }


    @Override
    public List<String> getFeaturedOptions() {
        return featuredChoices;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelectField) {
            SelectField that = (SelectField) o;
            return this.inputId.equals(that.getId())
                    && (this.inputTitle == null ? that.getTitle() == null : this.inputTitle.equals(that.getTitle()))
                    && (this.placeholder == null ? that.getPlaceholder() == null : this.placeholder.equals(that.getPlaceholder()))
                    && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
                    && (this.defaultValue == null ? that.getDefaultValue() == null : this.defaultValue.equals(that.getDefaultValue()))
                    && this.choices.equals(that.getOptions())
                    && (this.featuredChoices == null ? that.getFeaturedOptions() == null : this.featuredChoices.equals(that.getFeaturedOptions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= inputId.hashCode();
        h *= 1000003;
        h ^= (inputTitle == null) ? 0 : inputTitle.hashCode();
        h *= 1000003;
        h ^= (placeholder == null) ? 0 : placeholder.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (defaultValue == null) ? 0 : defaultValue.hashCode();
        h *= 1000003;
        h ^= this.choices.hashCode();
        h *= 1000003;
        h ^= (featuredChoices == null) ? 0 : featuredChoices.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ChoiceInputField{"
                + "id=" + inputId + ", "
                + "title=" + inputTitle + ", "
                + "placeholder=" + placeholder + ", "
                + "value=" + value + ", "
                + "defaultValue=" + defaultValue + ", "
                + "choices=" + choices + ", "
                + "featuredChoices=" + featuredChoices
                + "}";
    }

    private ChoiceInputField(String inputId, String inputTitle, String placeholder, String value, String defaultValue, List<String> choices, List<String> featuredChoices) {
        this.inputId = inputId;
        this.inputTitle = inputTitle;
        this.placeholder = placeholder;
        this.value = value;
        this.defaultValue = defaultValue;
        this.choices = choices;
        this.featuredChoices = featuredChoices;
    }

    /**
     * Setters overwrite earlier calls and return this. Unlike setOptions, setFeaturedOptions
     * accepts null.
     */
    static final class Builder extends SelectFieldBuilder {
        private String inputId;
        private String inputTitle;
        private String placeholder;
        private String value;
        private String defaultValue;
        private List<String> choices;
        private List<String> featuredChoices;

        @Override
        public SelectFieldBuilder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.inputId = id;
            return this;
        }

        @Override
        public SelectFieldBuilder setTitle(String title) {
            this.inputTitle = title;
            return this;
        }


        @Override
        public SelectFieldBuilder setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public SelectFieldBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public SelectFieldBuilder setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public SelectFieldBuilder setOptions(List<String> options) {
            if (options == null) {
                throw new NullPointerException("Null choices");
            }
            this.choices = options;
            return this;
        }


        @Override
        public SelectField build() {
            String missing = "";
            if (this.inputId == null) {
                missing += " id";
            }
            if (this.choices == null) {
                missing += " choices";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ChoiceInputField(
                    this.inputId,
                    this.inputTitle,
                    this.placeholder,
                    this.value,
                    this.defaultValue,
                    this.choices,
                    this.featuredChoices);
        }

        @Override
        public SelectFieldBuilder setFeaturedOptions(List<String> options) {
            this.featuredChoices = options;
            return this;
        }

    }
}
