/*
 * Supplies ProfileSource objects by asking ResourceModule.provideProfileSource, which constructs a
 * fresh ApplicationFormMapper over the module's context on each call. Both get() and the static
 * provideProfileSource route through checkedProfileSource, and the factory itself caches nothing.
 * ResourceComponent wraps it in DoubleCheck so one instance serves the component, while direct
 * static calls bypass that and build a new mapper every time.
 */
package com.bradador.crewmanagement.form.request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSourceProvider implements Factory<ProfileSource> {
    private final ResourceModule module;

    public ProfileSourceProvider(ResourceModule resourceModule) {
        this.module = resourceModule;
    }

    public static ProfileSourceProvider create(ResourceModule resourceModule) {
        return new ProfileSourceProvider(resourceModule);
    }

    @Override
    public ProfileSource get() {
        return provideProfileSource(this.module);
    }

    public static ProfileSource provideProfileSource(ResourceModule resourceModule) {
        return checkedProfileSource(resourceModule);
    }

    /**
     * A null from the module is reported through Preconditions.checkNotNull with the Provides message.
     */
    public static ProfileSource checkedProfileSource(ResourceModule resourceModule) {
        ProfileSource provideProfileSource = resourceModule.provideProfileSource();
        Preconditions.checkNotNull(provideProfileSource,
            "Cannot return null from a non-@Nullable @Provides method");
        return provideProfileSource;
    }
}
