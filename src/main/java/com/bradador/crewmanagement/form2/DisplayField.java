/*
 * Base for fields that carry no value, only an id and a title. newBuilder returns a
 * LabelField.Builder.
 */
package com.bradador.crewmanagement.form2;

public abstract class DisplayField implements Field2 {

    public static Builder newBuilder() {
        return new LabelField.Builder();
    }

    public abstract String getId();

    public abstract String getTitle();

    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setTitle(String title);

        public abstract DisplayField build();
    }
}
