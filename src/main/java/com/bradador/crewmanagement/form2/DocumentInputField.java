/*
 * Holds immutable string field properties plus a url, built only through the nested Builder. The
 * url is stored under its own name but travels through the StringField description accessors:
 * setDescription fills it, getDescription returns it, and equals compares it against the other
 * field's description. build() requires an id and leaves all other properties nullable. equals and
 * hashCode cover the same six properties, so equal instances produce equal hashes.
 */
package com.bradador.crewmanagement.form2;

final class DocumentInputField extends StringField {
    private final String id;
    private final String title;
    private final String placeholder;
    private final String value;
    private final String defaultValue;
    /**
     * Exposed as the description. It appears under the label "url" only in toString.
     */
    private final String url;

    private DocumentInputField(String id, String title, String placeholder, String value, String defaultValue, String url) {
        this.id = id;
        this.title = title;
        this.placeholder = placeholder;
        this.value = value;
        this.defaultValue = defaultValue;
        this.url = url;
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
    public String getValue() {
        return value;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String getDescription() {
        // Returns the url field. Any StringField's description is therefore compared with this url
        // in equals.
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StringField) {
            StringField that = (StringField) o;
            return id.equals(that.getId())
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                    && (placeholder == null ? that.getPlaceholder() == null : placeholder.equals(that.getPlaceholder()))
                    && (value == null ? that.getValue() == null : value.equals(that.getValue()))
                    && (defaultValue == null ? that.getDefaultValue() == null : defaultValue.equals(that.getDefaultValue()))
                    && (url == null ? that.getDescription() == null : url.equals(that.getDescription()));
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
        h ^= (url == null) ? 0 : url.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "DocumentInputField{id=" + id + ", title=" + title + ", placeholder=" + placeholder + ", value=" + value
                + ", defaultValue=" + defaultValue + ", url=" + url + "}";
    }

    /**
     * A mutable collector. Setters may be called in any order and only the last value of each
     * property counts. Only setId rejects null immediately.
     */
    static final class Builder extends StringField.StringFieldBuilder {
        private String id;
        private String title;
        private String placeholder;
        private String value;
        private String defaultValue;
        private String url;

        @Override
        public StringField.StringFieldBuilder setDefaultValue(String value) {
            this.defaultValue = value;
            return this;
        }

        @Override
        public StringField.StringFieldBuilder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public StringField.StringFieldBuilder setPlaceholder(String value) {
            this.placeholder = value;
            return this;
        }

        @Override
        public StringField.StringFieldBuilder setTitle(String value) {
            this.title = value;
            return this;
        }

        @Override
        public StringField.StringFieldBuilder setDescription(String url) {
            this.url = url;
            return this;
        }

        @Override
        public StringField.StringFieldBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public StringField build() {
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DocumentInputField(id, title, placeholder, value, defaultValue, url);
        }

    }
}
