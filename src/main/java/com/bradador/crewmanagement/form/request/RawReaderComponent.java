package com.bradador.crewmanagement.form.request;

import c.a.c_2;

import f.a.a_2;

/**
 * Exposes a RawReader built from a RawReaderModule. Create it through builder().
 */
public final class RawReaderComponent implements RawReaderGraph {
    private a_2<RawReader> rawReaderProvider;

    public static final class RawReaderComponentBuilder {
        private RawReaderModule module;

        public RawReaderGraph build() {
            // A missing module is rejected here, not when rawReader() is first called.
            if (this.module == null) {
                throw new IllegalStateException(
                    RawReaderModule.class.getCanonicalName() + " must be set");
            }
            return new RawReaderComponent(this);
        }

        public RawReaderComponentBuilder setModule(RawReaderModule rawReaderModule) {
            c_2.a(rawReaderModule);
            this.module = rawReaderModule;
            return this;
        }

        private RawReaderComponentBuilder() {
        }
    }

    @Override
    public RawReader rawReader() {
        return this.rawReaderProvider.get();
    }

    public static RawReaderComponentBuilder builder() {
        return new RawReaderComponentBuilder();
    }

    private RawReaderComponent(RawReaderComponentBuilder rawReaderComponentBuilder) {
        initialize(rawReaderComponentBuilder);
    }

    private void initialize(RawReaderComponentBuilder rawReaderComponentBuilder) {
        // The module is read once here, so later setModule calls on the builder do not affect this
        // component.
        this.rawReaderProvider = c.a.a_2.a(RawReaderProvider.create(rawReaderComponentBuilder.module));
    }
}
