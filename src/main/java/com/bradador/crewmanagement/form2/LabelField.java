/*
 * Holds an immutable display-only field made of an id and a title, built through the nested
 * Builder, which requires the id. Equality is checked against any DisplayField by comparing id and
 * a possibly null title.
 */
package com.bradador.crewmanagement.form2;

final class LabelField extends DisplayField {
    private final String id;
    private final String title;

    private LabelField(String id, String title) {
        this.id = id;
        this.title = title;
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DisplayField) {
            DisplayField that = (DisplayField) o;
            // id is compared without a null guard because build() never creates an instance
            // without one.
            return id.equals(that.getId())
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With id "a" (hash 97) and a null title, the steps give 1000003 ^ 97 = 999970, then
        // multiply by 1000003 with int wraparound, then XOR 0.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LabelField{id=" + id + ", title=" + title + "}";
    }

    static final class Builder extends DisplayField.Builder {
        private String id;
        private String title;

        @Override
        public DisplayField.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public DisplayField.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public DisplayField build() {
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new LabelField(id, title);
        }
    }


}
