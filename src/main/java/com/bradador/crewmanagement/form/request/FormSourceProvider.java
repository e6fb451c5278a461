package com.bradador.crewmanagement.form.request;

import c.a.b_2;
import c.a.c_2;

/**
 * get() asks the module on every call, so each result is a new ApplicationFormMapper.
 */
public final class FormSourceProvider implements b_2<FormSource> {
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
     * A null from the module is reported through c_2.a with the Provides message.
     */
    public static FormSource checkedFormSource(ResourceModule resourceModule) {
        FormSource provideFormSource = resourceModule.provideFormSource();
        c_2.a(provideFormSource,
            "Cannot return null from a non-@Nullable @Provides method");
        return provideFormSource;
    }
}
