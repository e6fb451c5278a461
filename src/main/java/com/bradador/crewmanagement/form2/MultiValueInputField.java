/*
 * Holds an immutable field whose value is a list of strings, together with a second list kept in
 * the field named defaultValue. That second list is reached only through the choices accessors:
 * the Builder's setChoices stores it, getChoices returns it, and equals compares it with the other
 * side's getChoices. There is no setter or getter under the default-value name. build() requires
 * only an id, so both lists may be null.
 */
package com.bradador.crewmanagement.form2;

import java.util.List;

final class MultiValueInputField extends MultiValueField {
    private final String id;
    private final String title;
    private final String placeholder;
    private final List<String> value;
    /**
     * Filled by setChoices and returned by getChoices. It is labelled "defaultValue" only in
     * toString.
     */
    private final List<String> defaultValue;

    /**
     * Keeps both list references as given, without copying.
     */
    private MultiValueInputField(String id, String title, String placeholder, List<String> value, List<String> defaultValue) {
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
    public List<String> getValue() {
        return value;
    }

    @Override
    public List<String> getChoices() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MultiValueField) {
            MultiValueField that = (MultiValueField) o;
            return id.equals(that.getId())
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                    && (placeholder == null ? that.getPlaceholder() == null : placeholder.equals(that.getPlaceholder()))
                    && (value == null ? that.getValue() == null : value.equals(that.getValue()))
                    && (defaultValue == null ? that.getChoices() == null : defaultValue.equals(that.getChoices()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Folds id, title, placeholder, value and the choices list by multiplying by 1000003 and
        // XORing each hash. A null list counts as 0.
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
        return "MultiValueInputField{id=" + id + ", title=" + title + ", placeholder=" + placeholder + ", value="
                + value + ", defaultValue=" + defaultValue + "}";
    }

    static final class Builder extends MultiValueField.Builder {
        private String id;
        private String title;
        private String placeholder;
        private List<String> value;
        private List<String> defaultValue;

        @Override
        public MultiValueField.Builder setChoices(List<String> defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public MultiValueField.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public MultiValueField.Builder setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public MultiValueField.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public MultiValueField.Builder setValue(List<String> value) {
            this.value = value;
            return this;
        }

        @Override
        public MultiValueField build() {
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MultiValueInputField(id, title, placeholder, value, defaultValue);
        }
    }
}
