/*
 * Immutable checkbox-style field that holds an id, a title, a placeholder, two labels, a current
 * Boolean value and a default. The constructor is private, so only the nested Builder creates
 * instances, and build refuses to run without an id. equals and hashCode cover all seven
 * properties: a null optional property equals only null and adds 0 to the hash.
 */
package com.bradador.crewmanagement.form2;

final class BooleanInputField extends CheckboxField {
    private final String inputId;
    private final String inputTitle;
    private final String placeholder;
    /**
     * Set through setSubtitle and returned by getSubtitle, so this property travels under the
     * subtitle name outside the class.
     */
    private final String positiveLabel;
    /**
     * Set through setHint and returned by getHint.
     */
    private final String negativeLabel;
    /**
     * Boxed, so null is held apart from true and false, and equals and hashCode accept it.
     */
    private final Boolean value;
    private final Boolean defaultValue;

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
    public String getSubtitle() {
        return positiveLabel;
    }

    @Override
    public String getHint() {
        return negativeLabel;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CheckboxField) {
            CheckboxField that = (CheckboxField) o;
            return this.inputId.equals(that.getId())
                    && (this.inputTitle == null ? that.getTitle() == null : this.inputTitle.equals(that.getTitle()))
                    && (this.placeholder == null ? that.getPlaceholder() == null : this.placeholder.equals(that.getPlaceholder()))
                    && (this.positiveLabel == null ? that.getSubtitle() == null : this.positiveLabel.equals(that.getSubtitle()))
                    && (this.negativeLabel == null ? that.getHint() == null : this.negativeLabel.equals(that.getHint()))
                    && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
                    && (this.defaultValue == null ? that.getDefaultValue() == null : this.defaultValue.equals(that.getDefaultValue()));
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
        h ^= (positiveLabel == null) ? 0 : positiveLabel.hashCode();
        h *= 1000003;
        h ^= (negativeLabel == null) ? 0 : negativeLabel.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (defaultValue == null) ? 0 : defaultValue.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BooleanInputField{"
                + "id=" + inputId + ", "
                + "title=" + inputTitle + ", "
                + "placeholder=" + placeholder + ", "
                + "positiveLabel=" + positiveLabel + ", "
                + "negativeLabel=" + negativeLabel + ", "
                + "value=" + value + ", "
                + "defaultValue=" + defaultValue
                + "}";
    }

    private BooleanInputField(String inputId, String inputTitle, String placeholder, String positiveLabel, String negativeLabel, Boolean value, Boolean defaultValue) {
        this.inputId = inputId;
        this.inputTitle = inputTitle;
        this.placeholder = placeholder;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    /**
     * Each setter overwrites any earlier call and returns this for chaining. Only the id is
     * required.
     */
    static final class Builder extends CheckboxFieldBuilder {
        private String inputId;
        private String inputTitle;
        private String placeholder;
        private String positiveLabel;
        private String negativeLabel;
        private Boolean value;
        private Boolean defaultValue;

        @Override
        public CheckboxFieldBuilder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.inputId = id;
            return this;
        }

        @Override
        public CheckboxFieldBuilder setTitle(String title) {
            this.inputTitle = title;
            return this;
        }


        @Override
        public CheckboxFieldBuilder setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public CheckboxFieldBuilder setSubtitle(String subtitle) {
            this.positiveLabel = subtitle;
            return this;
        }

        @Override
        public CheckboxFieldBuilder setHint(String hint) {
            this.negativeLabel = hint;
            return this;
        }

        @Override
        public CheckboxFieldBuilder setValue(Boolean value) {
            this.value = value;
            return this;
        }

        @Override
        public CheckboxFieldBuilder setDefaultValue(Boolean defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public CheckboxField build() {
            String missing = "";
            if (this.inputId == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BooleanInputField(
                    this.inputId,
                    this.inputTitle,
                    this.placeholder,
                    this.positiveLabel,
                    this.negativeLabel,
                    this.value,
                    this.defaultValue);
        }

    }
}
