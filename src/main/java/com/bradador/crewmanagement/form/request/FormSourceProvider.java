/*
 * Supplies FormSource objects by asking ResourceModule.provideFormSource, which builds a new
 * ApplicationFormMapper on every call. The instance get() and the static provideFormSource both
 * end in checkedFormSource, and this factory keeps no cache of its own. Reuse comes only from
 * ResourceComponent, which wraps the factory in DoubleCheck, so calling the static methods
 * directly yields a new mapper each time.
 */
package com.bradador.crewmanagement.form.request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormSourceProvider implements Factory<FormSource> {
    private final ResourceModule module;

    public FormSourceProvider(ResourceModule resourceModule) {
        this.module = resourceModule;
    }

    public static FormSourceProvider create(ResourceModule resourceModule) {
        return new FormSourceProvider(resourceModule);
    }

    @Override
    public FormSource get() {
        return provideFormSource(this.module);
    }

    public static FormSource provideFormSource(ResourceModule resourceModule) {
        return checkedFormSource(resourceModule);
    }

    /**
     * A null from the module is reported through Preconditions.checkNotNull with the Provides message.
     */
    public static FormSource checkedFormSource(ResourceModule resourceModule) {
        FormSource provideFormSource = resourceModule.provideFormSource();
        Preconditions.checkNotNull(provideFormSource,
            "Cannot return null from a non-@Nullable @Provides method");
        return provideFormSource;
    }
}
