/*
 * Builds the graph that supplies FormSource and ProfileSource from a single ResourceModule.
 * build() requires setModule to have been called, throwing IllegalStateException naming the module
 * class otherwise, and setModule rejects null. Each accessor is backed by a DoubleCheck-wrapped
 * factory, so it creates its object on first call and returns that same instance afterwards for
 * this component. Since the module builds a new ApplicationFormMapper per provide call,
 * formSource() and profileSource() return two separate mapper objects.
 */
package com.bradador.crewmanagement.form.request;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceComponent implements ResourceGraph {
    private Provider<FormSource> formSourceProvider;
    private Provider<ProfileSource> profileSourceProvider;

    public static final class ResourceComponentBuilder {
        private ResourceModule module;

        public ResourceGraph build() {
            if (this.module == null) {
                throw new IllegalStateException(
                    ResourceModule.class.getCanonicalName() + " must be set");
            }
            return new ResourceComponent(this);
        }

        public ResourceComponentBuilder setModule(ResourceModule resourceModule) {
            Preconditions.checkNotNull(resourceModule);
            this.module = resourceModule;
            return this;
        }

        private ResourceComponentBuilder() {
        }
    }

    @Override
    public FormSource formSource() {
        return this.formSourceProvider.get();
    }

    @Override
    public ProfileSource profileSource() {
        return this.profileSourceProvider.get();
    }

    public static ResourceComponentBuilder builder() {
        return new ResourceComponentBuilder();
    }

    private ResourceComponent(ResourceComponentBuilder resourceComponentBuilder) {
        initialize(resourceComponentBuilder);
    }

    private void initialize(ResourceComponentBuilder resourceComponentBuilder) {
        this.profileSourceProvider = DoubleCheck.provider(ProfileSourceProvider.create(resourceComponentBuilder.module));
        this.formSourceProvider = DoubleCheck.provider(FormSourceProvider.create(resourceComponentBuilder.module));
    }
}
