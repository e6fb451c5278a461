/*
 * Builds a small object graph that hands out a RawReader backed by one RawReaderModule. The
 * builder must be given the module through setModule before build(); otherwise build() throws
 * IllegalStateException naming the module class, and setModule itself rejects null. Because
 * initialize wraps RawReaderProvider in DoubleCheck, the first rawReader() call creates a
 * ResourceRawReader and every later call on the same component returns that instance.
 */
package com.bradador.crewmanagement.form.request;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RawReaderComponent implements RawReaderGraph {
    private Provider<RawReader> rawReaderProvider;

    public static final class RawReaderComponentBuilder {
        private RawReaderModule module;

        public RawReaderGraph build() {
            if (this.module == null) {
                throw new IllegalStateException(
                    RawReaderModule.class.getCanonicalName() + " must be set");
            }
            return new RawReaderComponent(this);
        }

        public RawReaderComponentBuilder setModule(RawReaderModule rawReaderModule) {
            Preconditions.checkNotNull(rawReaderModule);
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
        // DoubleCheck defers creation until the first get(), so building the component does not
        // yet touch the module.
        this.rawReaderProvider = DoubleCheck.provider(RawReaderProvider.create(rawReaderComponentBuilder.module));
    }
}
