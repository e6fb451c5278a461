/*
 * Holds an immutable set of date field properties that can only be created through the nested
 * Builder, because the constructor is private. A caller chains Builder setters in any order and
 * then calls build(). build() refuses to proceed without an id, while every other property may
 * stay null. Equality and hashing both use the same five properties, so equal instances always
 * hash alike.
 */
package com.bradador.crewmanagement.form2;

import java.util.Date;

final class DateInputField extends DateField {
    private final String id;
    private final String title;
    private final String placeholder;
    private final Date value;
    private final Date defaultValue;

    /**
     * Stores the arguments as given. Only build() calls this, and it has already ensured id is
     * non-null, which is why equals and hashCode call id methods without a null guard.
     */
    private DateInputField(String id, String title, String placeholder, Date value, Date defaultValue) {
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
    public Date getValue() {
        return value;
    }

    @Override
    public Date getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DateField) {
            DateField that = (DateField) o;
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
        return "DateInputField{id=" + id + ", title=" + title + ", placeholder=" + placeholder + ", value=" + value
                + ", defaultValue=" + defaultValue + "}";
    }

    /**
     * Each setter overwrites the previous value and returns this builder for chaining. build() may
     * be called more than once, and each call yields a separate instance from the current values.
     */
    static final class Builder extends DateField.DateFieldBuilder {
        private String id;
        private String title;
        private String placeholder;
        private Date value;
        private Date defaultValue;

        @Override
        public DateField.DateFieldBuilder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public DateField.DateFieldBuilder setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public DateField.DateFieldBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public DateField.DateFieldBuilder setValue(Date value) {
            this.value = value;
            return this;
        }

        @Override
        public DateField.DateFieldBuilder setDefaultValue(Date value) {
            this.defaultValue = value;
            return this;
        }

        @Override
        public DateField build() {
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DateInputField(id, title, placeholder, value, defaultValue);
        }
    }
}
