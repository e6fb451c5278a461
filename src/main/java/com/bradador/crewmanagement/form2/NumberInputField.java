/*
 * Holds immutable numeric field properties whose value and default are boxed Floats, created only
 * via the nested Builder, which insists on an id. equals compares against any NumberField through
 * its getters, and hashCode folds the same five properties, so equal instances hash alike.
 */
package com.bradador.crewmanagement.form2;

final class NumberInputField extends NumberField {
    private final String id;
    private final String title;
    private final String placeholder;
    /**
     * Boxed so that an absent value can be null rather than 0.
     */
    private final Float value;
    private final Float defaultValue;

    private NumberInputField(String id, String title, String placeholder, Float value, Float defaultValue) {
        this.id = id;
        this.title = title;
        this.placeholder = placeholder;
        this.value = value;
        this.defaultValue = defaultValue;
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
    public Float getValue() {
        return value;
    }

    @Override
    public Float getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NumberField) {
            NumberField that = (NumberField) o;
            return id.equals(that.getId())
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                    && (placeholder == null ? that.getPlaceholder() == null : placeholder.equals(that.getPlaceholder()))
                    && (value == null ? that.getValue() == null : value.equals(that.getValue()))
                    && (defaultValue == null ? that.getDefaultValue() == null : defaultValue.equals(that.getDefaultValue()));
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
        return h;
    }

    @Override
    public String toString() {
        return "NumberInputField{id=" + id + ", title=" + title + ", placeholder=" + placeholder + ", value=" + value
                + ", defaultValue=" + defaultValue + "}";
    }

    /**
     * Collects properties through chainable setters. Only setId rejects null at call time.
     */
    static final class Builder extends NumberField.Builder {
        private String id;
        private String title;
        private String placeholder;
        private Float value;
        private Float defaultValue;

        @Override
        public NumberField.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public NumberField.Builder setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public NumberField.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public NumberField.Builder setValue(Float value) {
            this.value = value;
            return this;
        }

        @Override
        public NumberField.Builder setDefaultValue(Float value) {
            this.defaultValue = value;
            return this;
        }

        @Override
        public NumberField build() {
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new NumberInputField(id, title, placeholder, value, defaultValue);
        }
    }


}
